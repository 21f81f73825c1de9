/*
 * Exposes the KeyModule class-name string as a Factory. Every create call returns the same single
 * instance, which InstanceHolder builds on first use.
 */
package com.calsalio.family.sport.controller.ui.usereffect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserEffectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserEffectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null, so a null key never
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(UserEffectViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final UserEffectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserEffectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
