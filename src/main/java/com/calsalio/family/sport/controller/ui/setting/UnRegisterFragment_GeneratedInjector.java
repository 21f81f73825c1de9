/*
 * Declares the single method a component uses to inject UnRegisterFragment.
 */
package com.calsalio.family.sport.controller.ui.setting;

public interface UnRegisterFragment_GeneratedInjector {
  void injectUnRegisterFragment(UnRegisterFragment unRegisterFragment);
}
