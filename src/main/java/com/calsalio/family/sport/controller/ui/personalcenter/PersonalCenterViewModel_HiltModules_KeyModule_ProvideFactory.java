/*
 * Exposes KeyModule.provide() as a Factory<String> that returns PersonalCenterViewModel's
 * class-name key. Preconditions rejects a null value.
 */
package com.calsalio.family.sport.controller.ui.personalcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance, which InstanceHolder creates when first used.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalCenterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final PersonalCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
