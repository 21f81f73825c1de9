/*
 * Supplies SportControlViewModel's string key as a Factory. get() and the static provide() both
 * return KeyModule.provide() after a null check that would throw on null, and create() always
 * returns one shared instance.
 */
package com.calsalio.family.sport.controller.ui.sport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SportControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SportControlViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class.
   */
  public static final class InstanceHolder {
    private static final SportControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportControlViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
