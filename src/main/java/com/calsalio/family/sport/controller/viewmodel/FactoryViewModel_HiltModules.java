/*
 * BindsModule declares FactoryViewModel bound as a ViewModel, and KeyModule returns its fully
 * qualified class name as the key string.
 */
package com.calsalio.family.sport.controller.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FactoryViewModel_HiltModules {
  private FactoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FactoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.viewmodel.FactoryViewModel";
    }
  }
}
