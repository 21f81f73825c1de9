package com.calsalio.family.sport.controller.ui.setting;

/**
 * Hilt_ManagementSettingsFragment casts its component to this type to run field injection.
 */
public interface ManagementSettingsFragment_GeneratedInjector {
  void injectManagementSettingsFragment(ManagementSettingsFragment managementSettingsFragment);
}
