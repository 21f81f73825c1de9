/*
 * Dagger factory that builds FactoryViewModel by passing a BluetoothAdapter and a BleRepository
 * straight to its constructor. Unlike field injection, both values are therefore present while the
 * constructor runs. Each get() asks both providers again and returns a new view model.
 */
package com.calsalio.family.sport.controller.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.bluetooth.BluetoothAdapter;

import com.calsalio.family.sport.controller.ui.device.ble.BleRepository;


public final class FactoryViewModel_Factory implements Factory<FactoryViewModel> {
  private final Provider<BluetoothAdapter> adapterProvider;

  private final Provider<BleRepository> repoProvider;

  public FactoryViewModel_Factory(Provider<BluetoothAdapter> adapterProvider,
      Provider<BleRepository> repoProvider) {
    this.adapterProvider = adapterProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public FactoryViewModel get() {
    return newInstance(adapterProvider.get(), repoProvider.get());
  }

  public static FactoryViewModel_Factory create(Provider<BluetoothAdapter> adapterProvider,
      Provider<BleRepository> repoProvider) {
    return new FactoryViewModel_Factory(adapterProvider, repoProvider);
  }

  /**
   * Static entry point to the constructor that can be used without providers.
   */
  public static FactoryViewModel newInstance(BluetoothAdapter adapter, BleRepository repo) {
    return new FactoryViewModel(adapter, repo);
  }
}
