/*
 * Groups an abstract ViewModel binding for SportPlanCreateViewModel with a string key naming that
 * class.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import androidx.lifecycle.ViewModel;

public final class SportPlanCreateViewModel_HiltModules {
  private SportPlanCreateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportPlanCreateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // A literal copy of the class's fully qualified name, which stays unchanged if the class is
      // renamed or moved.
      return "com.calsalio.family.sport.controller.ui.sportplancreate.SportPlanCreateViewModel";
    }
  }
}
