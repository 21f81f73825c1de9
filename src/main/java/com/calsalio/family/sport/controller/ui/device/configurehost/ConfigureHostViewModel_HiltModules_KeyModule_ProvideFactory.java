/*
 * Exposes ConfigureHostViewModel's key string to Dagger through one shared, stateless factory.
 * Both get() and the static provide() return KeyModule.provide(), passed through
 * Preconditions.checkNotNullFromProvides, which throws if that value is null.
 */
package com.calsalio.family.sport.controller.ui.device.configurehost;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ConfigureHostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConfigureHostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConfigureHostViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ConfigureHostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConfigureHostViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
