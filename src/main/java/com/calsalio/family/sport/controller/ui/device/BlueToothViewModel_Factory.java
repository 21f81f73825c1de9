package com.calsalio.family.sport.controller.ui.device;

import android.bluetooth.BluetoothAdapter;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import k.a.a;

public final class BlueToothViewModel_Factory implements a<BlueToothViewModel> {
  private final a<BluetoothAdapter> adapterProvider;

  private final a<MyPrivateSpManager> myPrivateSpManagerProvider;

  public BlueToothViewModel_Factory(a<BluetoothAdapter> adapterProvider,
      a<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  /**
   * Builds a fresh view model per call; myPrivateSpManager is set only after the constructor
   * returns, so the constructor must not read it.
   */
  @Override
  public BlueToothViewModel get() {
    BlueToothViewModel instance = newInstance(adapterProvider.get());
    BlueToothViewModel_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    return instance;
  }

  public static BlueToothViewModel_Factory create(a<BluetoothAdapter> adapterProvider,
      a<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new BlueToothViewModel_Factory(adapterProvider, myPrivateSpManagerProvider);
  }

  /**
   * Sets only the adapter; callers using this directly must inject myPrivateSpManager themselves.
   */
  public static BlueToothViewModel newInstance(BluetoothAdapter adapter) {
    return new BlueToothViewModel(adapter);
  }
}
