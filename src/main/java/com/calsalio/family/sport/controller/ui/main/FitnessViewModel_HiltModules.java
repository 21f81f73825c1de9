/*
 * Holds two nested helpers for FitnessViewModel: KeyModule returns its fully qualified class name
 * as a string key, and BindsModule declares it as a ViewModel.
 */
package com.calsalio.family.sport.controller.ui.main;

import androidx.lifecycle.ViewModel;

public final class FitnessViewModel_HiltModules {
  private FitnessViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.main.FitnessViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FitnessViewModel vm);
  }
}
