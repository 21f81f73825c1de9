/*
 * Holds two module stubs for UserDataCenterViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module that returns the class's fully qualified name as a string.
 */
package com.calsalio.family.sport.controller.ui.setting;

import androidx.lifecycle.ViewModel;

public final class UserDataCenterViewModel_HiltModules {
  private UserDataCenterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserDataCenterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.setting.UserDataCenterViewModel";
    }
  }
}
