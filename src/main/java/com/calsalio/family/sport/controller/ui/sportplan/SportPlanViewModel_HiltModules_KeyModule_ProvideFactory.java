/*
 * Serves the SportPlanViewModel key string from one shared, stateless factory instance.
 */
package com.calsalio.family.sport.controller.ui.sportplan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class SportPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null;
    // with the current literal it never does.
    return Preconditions.checkNotNullFromProvides(SportPlanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created on the first create() call, guarded by JVM class initialization.
     */
    private static final SportPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
