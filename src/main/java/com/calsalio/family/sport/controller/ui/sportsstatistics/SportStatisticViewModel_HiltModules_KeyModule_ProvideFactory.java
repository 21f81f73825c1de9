/*
 * Provides the SportStatisticViewModel key string as a Dagger Factory. Both get() and provide()
 * return the KeyModule value, and create() hands out a single shared instance.
 */
package com.calsalio.family.sport.controller.ui.sportsstatistics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the KeyModule key string after passing it through Preconditions.d.
   */
  public static String provide() {
    // The null check throws if KeyModule returns null. With a string literal as its result, it
    // never does.
    return Preconditions.checkNotNullFromProvides(SportStatisticViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily, on first use of this holder, by Java's thread-safe class
   * initialization.
   */
  public static final class InstanceHolder {
    private static final SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
