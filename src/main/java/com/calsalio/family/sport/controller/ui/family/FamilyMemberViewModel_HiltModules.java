/*
 * Groups the Hilt modules for FamilyMemberViewModel: BindsModule binds it to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as the string key.
 */
package com.calsalio.family.sport.controller.ui.family;

import androidx.lifecycle.ViewModel;

public final class FamilyMemberViewModel_HiltModules {
  private FamilyMemberViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FamilyMemberViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel";
    }
  }
}
