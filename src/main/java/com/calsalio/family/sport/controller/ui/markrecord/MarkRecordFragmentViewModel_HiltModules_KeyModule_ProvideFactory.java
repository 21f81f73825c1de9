/*
 * Exposes the MarkRecordFragmentViewModel key string from KeyModule as a Dagger Factory. get() and
 * the static provide() return the same value, and it is checked for null first.
 */
package com.calsalio.family.sport.controller.ui.markrecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarkRecordFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarkRecordFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every create() call returns the one shared instance, because the factory has no state of its
    // own.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so callers never
    // receive a null key.
    return Preconditions.checkNotNullFromProvides(MarkRecordFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized on the first access to INSTANCE, so the single factory is
   * built lazily and only once.
   */
  public static final class InstanceHolder {
    private static final MarkRecordFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarkRecordFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
