/*
 * Pairs the Hilt binding of HomeViewModel as a ViewModel with the string key it is found under,
 * which is the view model's fully qualified class name.
 */
package com.calsalio.family.sport.controller.ui.main;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.main.HomeViewModel";
    }
  }
}
