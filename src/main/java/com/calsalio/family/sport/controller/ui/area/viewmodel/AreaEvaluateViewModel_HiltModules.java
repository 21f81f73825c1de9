/*
 * Holds the injection modules for AreaEvaluateViewModel: BindsModule exposes it as a ViewModel,
 * and KeyModule supplies its fully qualified class name as its key. Private constructors block
 * instantiation.
 */
package com.calsalio.family.sport.controller.ui.area.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AreaEvaluateViewModel_HiltModules {
  private AreaEvaluateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AreaEvaluateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.area.viewmodel.AreaEvaluateViewModel";
    }
  }
}
