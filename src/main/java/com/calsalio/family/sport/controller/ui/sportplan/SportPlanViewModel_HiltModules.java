/*
 * Groups an abstract ViewModel binding for SportPlanViewModel with a string key for that class.
 */
package com.calsalio.family.sport.controller.ui.sportplan;

import androidx.lifecycle.ViewModel;

public final class SportPlanViewModel_HiltModules {
  private SportPlanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportPlanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the fully qualified class name as a literal, so it does not follow a rename or
      // move of the class.
      return "com.calsalio.family.sport.controller.ui.sportplan.SportPlanViewModel";
    }
  }
}
