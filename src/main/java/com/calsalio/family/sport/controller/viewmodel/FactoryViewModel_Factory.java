package com.calsalio.family.sport.controller.viewmodel;

import V5.a_2;

import android.bluetooth.BluetoothAdapter;

import com.calsalio.family.sport.controller.ui.device.ble.BleRepository;

import m5.b_2;

/**
 * Unlike the other factories, this one passes dependencies through the constructor, so
 * FactoryViewModel has them from its first line.
 */
public final class FactoryViewModel_Factory implements b_2<FactoryViewModel> {
  private final a_2<BluetoothAdapter> adapterProvider;

  private final a_2<BleRepository> repoProvider;

  public FactoryViewModel_Factory(a_2<BluetoothAdapter> adapterProvider,
      a_2<BleRepository> repoProvider) {
    this.adapterProvider = adapterProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public FactoryViewModel get() {
    // Each call builds a new FactoryViewModel from the current provider values, and nothing is
    // cached.
    return newInstance(adapterProvider.get(), repoProvider.get());
  }

  public static FactoryViewModel_Factory create(a_2<BluetoothAdapter> adapterProvider,
      a_2<BleRepository> repoProvider) {
    return new FactoryViewModel_Factory(adapterProvider, repoProvider);
  }

  public static FactoryViewModel newInstance(BluetoothAdapter adapter, BleRepository repo) {
    return new FactoryViewModel(adapter, repo);
  }
}
