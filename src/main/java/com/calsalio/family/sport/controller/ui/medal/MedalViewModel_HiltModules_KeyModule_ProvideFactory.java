/*
 * Exposes the MedalViewModel key string from KeyModule as a Dagger Factory. get() delegates to the
 * static provide(), which checks the value for null before returning it.
 */
package com.calsalio.family.sport.controller.ui.medal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MedalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MedalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null, so the key handed out is never null.
    return Preconditions.checkNotNullFromProvides(MedalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder builds the single shared factory when create() first reads INSTANCE, and every
   * later create() returns that same object.
   */
  public static final class InstanceHolder {
    private static final MedalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MedalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
