/*
 * Groups the Hilt module pieces for GrowthLevelViewModel: BindsModule binds it to the ViewModel
 * type, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.growth;

import androidx.lifecycle.ViewModel;

public final class GrowthLevelViewModel_HiltModules {
  private GrowthLevelViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GrowthLevelViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel";
    }
  }
}
