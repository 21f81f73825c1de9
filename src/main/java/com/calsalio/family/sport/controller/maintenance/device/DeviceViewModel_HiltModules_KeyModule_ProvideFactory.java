/*
 * Exposes the DeviceViewModel key string through the Dagger Factory interface. Every get() routes
 * to the static provide(), which calls KeyModule.provide and rejects a null result with
 * checkNotNullFromProvides.
 */
package com.calsalio.family.sport.controller.maintenance.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class DeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(DeviceViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Being nested, this single shared instance is created only when create() first touches
     * InstanceHolder.
     */
    private static final DeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static DeviceViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
