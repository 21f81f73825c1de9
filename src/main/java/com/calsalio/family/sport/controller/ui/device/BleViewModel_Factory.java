package com.calsalio.family.sport.controller.ui.device;

import android.bluetooth.BluetoothAdapter;

import com.calsalio.family.sport.controller.ui.device.ble.BleRepository;

import i.c.b_2;

import n.a.a;

/**
 * Built only from constructor arguments; no field is injected afterwards.
 */
public final class BleViewModel_Factory implements b_2<BleViewModel> {
  private final a<BluetoothAdapter> adapterProvider;

  private final a<BleRepository> repoProvider;

  public BleViewModel_Factory(a<BluetoothAdapter> adapterProvider,
      a<BleRepository> repoProvider) {
    this.adapterProvider = adapterProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public BleViewModel get() {
    // Both values are passed exactly as the providers return them. A null adapter is not checked
    // here and reaches the constructor as is.
    return newInstance(adapterProvider.get(), repoProvider.get());
  }

  public static BleViewModel_Factory create(a<BluetoothAdapter> adapterProvider,
      a<BleRepository> repoProvider) {
    return new BleViewModel_Factory(adapterProvider, repoProvider);
  }

  public static BleViewModel newInstance(BluetoothAdapter adapter, BleRepository repo) {
    return new BleViewModel(adapter, repo);
  }
}
