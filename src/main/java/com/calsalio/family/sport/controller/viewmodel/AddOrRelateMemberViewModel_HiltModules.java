/*
 * Holds two module classes for AddOrRelateMemberViewModel. BindsModule declares the view model
 * bound as a ViewModel, and KeyModule supplies its fully qualified class name as the key string.
 */
package com.calsalio.family.sport.controller.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddOrRelateMemberViewModel_HiltModules {
  private AddOrRelateMemberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddOrRelateMemberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.viewmodel.AddOrRelateMemberViewModel";
    }
  }
}
