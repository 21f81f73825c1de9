/*
 * Declares the single method that injects a LoginSettingsFragment's fields.
 */
package com.calsalio.family.sport.controller.ui.login;

public interface LoginSettingsFragment_GeneratedInjector {
  void injectLoginSettingsFragment(LoginSettingsFragment loginSettingsFragment);
}
