/*
 * Supplies the FitnessViewModel key string from a stateless singleton held by InstanceHolder,
 * which the JVM creates on first use of create. Both get and the static provide return KeyModule's
 * string, and a null is rejected by checkNotNullFromProvides with an exception.
 */
package com.calsalio.family.sport.controller.ui.main;

import dagger.internal.Preconditions;
import dagger.internal.Factory;



public final class FitnessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FitnessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FitnessViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FitnessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FitnessViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
