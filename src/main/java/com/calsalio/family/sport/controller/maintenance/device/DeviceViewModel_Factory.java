/*
 * Builds DeviceViewModel instances for Dagger, pulling a HetRestAdapter from the stored provider
 * on each get(). newInstance lets a caller construct one directly from an adapter it already
 * holds.
 */
package com.calsalio.family.sport.controller.maintenance.device;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class DeviceViewModel_Factory implements Factory {
  private final Provider hetRestAdapterProvider;

  public DeviceViewModel_Factory(Provider hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The Provider is raw, so this cast throws ClassCastException if the provider yields anything
    // but a HetRestAdapter.
    return newInstance((HetRestAdapter) hetRestAdapterProvider.get());
  }

  public static DeviceViewModel_Factory create(Provider hetRestAdapterProvider) {
    return new DeviceViewModel_Factory(hetRestAdapterProvider);
  }

  public static DeviceViewModel newInstance(HetRestAdapter hetRestAdapter) {
    return new DeviceViewModel(hetRestAdapter);
  }
}
