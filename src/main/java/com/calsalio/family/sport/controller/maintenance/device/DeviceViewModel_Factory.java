package com.calsalio.family.sport.controller.maintenance.device;

import V5.a_2;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import m5.b_2;

public final class DeviceViewModel_Factory implements b_2 {
  private final a_2 hetRestAdapterProvider;

  public DeviceViewModel_Factory(a_2 hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public DeviceViewModel get() {
    // The provider is queried on every get(), so each call builds a new DeviceViewModel. A
    // provider yielding anything but HetRestAdapter fails the cast.
    return newInstance((HetRestAdapter) hetRestAdapterProvider.get());
  }

  public static DeviceViewModel_Factory create(a_2 hetRestAdapterProvider) {
    return new DeviceViewModel_Factory(hetRestAdapterProvider);
  }

  public static DeviceViewModel newInstance(HetRestAdapter hetRestAdapter) {
    return new DeviceViewModel(hetRestAdapter);
  }
}
