/*
 * Pairs an abstract binds method exposing ManagementViewModel as a ViewModel with
 * KeyModule.provide, which returns the view model's fully qualified class name as a String key.
 */
package com.calsalio.family.sport.controller.ui.login;

import androidx.lifecycle.ViewModel;

public final class ManagementViewModel_HiltModules {
  private ManagementViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ManagementViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.login.ManagementViewModel";
    }
  }
}
