/*
 * Supplies the SportPlanCreateViewModel key string through a single shared factory that holds no
 * state.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class SportPlanCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportPlanCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, which the literal shown
    // there never does.
    return Preconditions.checkNotNullFromProvides(SportPlanCreateViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built lazily when create() first loads InstanceHolder, relying on JVM class initialization
     * for thread safety.
     */
    private static final SportPlanCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportPlanCreateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
