/*
 * Holds SettingViewModel's binding to the ViewModel type and its string key, which is the view
 * model's fully qualified class name. Every class here has a private constructor.
 */
package com.calsalio.family.sport.controller.ui.setting;

import androidx.lifecycle.ViewModel;

public final class SettingViewModel_HiltModules {
  private SettingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SettingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.setting.SettingViewModel";
    }
  }
}
