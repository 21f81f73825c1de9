/*
 * BindsModule declares AppDetailViewModel bound as a ViewModel, and KeyModule returns the class's
 * fully qualified name as its key string.
 */
package com.calsalio.family.sport.controller.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AppDetailViewModel_HiltModules {
  private AppDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AppDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.viewmodel.AppDetailViewModel";
    }
  }
}
