/*
 * Holds two nested module holders for ActivityViewModel: BindsModule declares binding it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui;

import androidx.lifecycle.ViewModel;

public final class ActivityViewModel_HiltModules {
  private ActivityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ActivityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.ActivityViewModel";
    }
  }
}
