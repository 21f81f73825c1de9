/*
 * Declares the single method a component uses to inject AppInfoFragment fields.
 */
package com.calsalio.family.sport.controller.ui.setting;

public interface AppInfoFragment_GeneratedInjector {
  void injectAppInfoFragment(AppInfoFragment appInfoFragment);
}
