/*
 * Declares the single method a component uses to inject SettingFragment fields.
 */
package com.calsalio.family.sport.controller.ui.setting;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
