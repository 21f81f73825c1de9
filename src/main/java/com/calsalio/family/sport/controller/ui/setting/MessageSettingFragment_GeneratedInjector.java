/*
 * Declares the single method a component uses to inject MessageSettingFragment.
 */
package com.calsalio.family.sport.controller.ui.setting;

public interface MessageSettingFragment_GeneratedInjector {
  void injectMessageSettingFragment(MessageSettingFragment messageSettingFragment);
}
