/*
 * Holds two Hilt module shapes for ActivityPageViewModel. BindsModule declares binds, which takes
 * the view model as a ViewModel, and KeyModule.provide returns its fully qualified class name as a
 * key string.
 */
package com.calsalio.family.sport.controller.ui.main;

import androidx.lifecycle.ViewModel;

public final class ActivityPageViewModel_HiltModules {
  private ActivityPageViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ActivityPageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.main.ActivityPageViewModel";
    }
  }
}
