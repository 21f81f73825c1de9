/*
 * Gives Dagger the FamilyMemberViewModel key string from KeyModule.provide(), guarded by
 * checkNotNullFromProvides. The stateless factory is shared, so create() always returns the one
 * instance held in InstanceHolder.
 */
package com.calsalio.family.sport.controller.ui.family;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class FamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FamilyMemberViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyMemberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
