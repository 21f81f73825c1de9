/*
 * Dagger factory for FactoryViewModel's key string. provide calls KeyModule.provide and throws if
 * the result is null. create always returns the one instance held by InstanceHolder, since the
 * factory has no fields.
 */
package com.calsalio.family.sport.controller.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class FactoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FactoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FactoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FactoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FactoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
