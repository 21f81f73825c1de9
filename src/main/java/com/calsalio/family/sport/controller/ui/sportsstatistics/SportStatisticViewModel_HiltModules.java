/*
 * Holds the Hilt module parts for SportStatisticViewModel. BindsModule binds it as a ViewModel.
 * KeyModule gives its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.sportsstatistics;

import androidx.lifecycle.ViewModel;

public final class SportStatisticViewModel_HiltModules {
  /**
   * Private constructor blocks instantiation; only the nested classes matter.
   */
  private SportStatisticViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportStatisticViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.sportsstatistics.SportStatisticViewModel";
    }
  }
}
