/*
 * Builds BleViewModel objects purely through the constructor. Each get() passes a BluetoothAdapter
 * and a BleRepository, resolved anew from their providers, and no members are injected afterwards.
 */
package com.calsalio.family.sport.controller.ui.device;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.bluetooth.BluetoothAdapter;

import com.calsalio.family.sport.controller.ui.device.ble.BleRepository;



public final class BleViewModel_Factory implements Factory<BleViewModel> {
  private final Provider<BluetoothAdapter> adapterProvider;

  private final Provider<BleRepository> repoProvider;

  public BleViewModel_Factory(Provider<BluetoothAdapter> adapterProvider,
      Provider<BleRepository> repoProvider) {
    this.adapterProvider = adapterProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public BleViewModel get() {
    // The adapter is resolved before the repository, and whatever either provider returns,
    // including null, is passed on without a check.
    return newInstance(adapterProvider.get(), repoProvider.get());
  }

  public static BleViewModel_Factory create(Provider<BluetoothAdapter> adapterProvider,
      Provider<BleRepository> repoProvider) {
    return new BleViewModel_Factory(adapterProvider, repoProvider);
  }

  public static BleViewModel newInstance(BluetoothAdapter adapter, BleRepository repo) {
    return new BleViewModel(adapter, repo);
  }
}
