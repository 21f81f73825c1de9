/*
 * Builds BlueToothViewModel instances from the two providers this factory holds. get() first takes
 * a BluetoothAdapter from adapterProvider and constructs the view model, then takes a
 * MyPrivateSpManager from the second provider and assigns it through
 * BlueToothViewModel_MembersInjector. Both providers are read on every get() call.
 */
package com.calsalio.family.sport.controller.ui.device;

import javax.inject.Provider;

import android.bluetooth.BluetoothAdapter;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;


public final class BlueToothViewModel_Factory implements Provider<BlueToothViewModel> {
  private final Provider<BluetoothAdapter> adapterProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public BlueToothViewModel_Factory(Provider<BluetoothAdapter> adapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.adapterProvider = adapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  /**
   * Builds Provider fresh view model per call; myPrivateSpManager is set only after the constructor
   * returns, so the constructor must not read it.
   */
  @Override
  public BlueToothViewModel get() {
    BlueToothViewModel instance = newInstance(adapterProvider.get());
    BlueToothViewModel_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    return instance;
  }

  /**
   * Unlike the shared-instance factories, create() returns a new factory on each call, since this
   * one must hold the providers it is given.
   */
  public static BlueToothViewModel_Factory create(Provider<BluetoothAdapter> adapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new BlueToothViewModel_Factory(adapterProvider, myPrivateSpManagerProvider);
  }

  public static BlueToothViewModel newInstance(BluetoothAdapter adapter) {
    return new BlueToothViewModel(adapter);
  }
}
