/*
 * Holds the injection modules for AreaViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule supplies its fully qualified class name as its key. Private constructors block
 * instantiation.
 */
package com.calsalio.family.sport.controller.ui.area.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AreaViewModel_HiltModules {
  private AreaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AreaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.area.viewmodel.AreaViewModel";
    }
  }
}
