/*
 * Supplies AppDetailViewModel's key string as a Dagger factory by delegating to KeyModule.provide,
 * and throws if the result is null. The stateless factory is shared through the single instance
 * held by InstanceHolder.
 */
package com.calsalio.family.sport.controller.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AppDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
