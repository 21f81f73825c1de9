/*
 * Holds two nested modules for SportSearchViewModel: BindsModule maps the view model to the
 * ViewModel type, and KeyModule returns the view model's fully qualified class name as a string
 * key.
 */
package com.calsalio.family.sport.controller.ui.sportsearch;

import androidx.lifecycle.ViewModel;

public final class SportSearchViewModel_HiltModules {
  private SportSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.sportsearch.SportSearchViewModel";
    }
  }
}
