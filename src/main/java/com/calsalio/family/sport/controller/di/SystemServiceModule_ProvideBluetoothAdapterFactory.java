/*
 * Hands out a BluetoothAdapter with no injected inputs. It shares one factory through
 * InstanceHolder and calls SystemServiceModule.provideBluetoothAdapter on every get().
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.bluetooth.BluetoothAdapter;


public final class SystemServiceModule_ProvideBluetoothAdapterFactory implements Factory<BluetoothAdapter> {
  @Override
  public BluetoothAdapter get() {
    return provideBluetoothAdapter();
  }

  public static SystemServiceModule_ProvideBluetoothAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothAdapter provideBluetoothAdapter() {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException rather than
    // letting null be injected.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideBluetoothAdapter());
  }

  public static final class InstanceHolder {
    private static final SystemServiceModule_ProvideBluetoothAdapterFactory INSTANCE = new SystemServiceModule_ProvideBluetoothAdapterFactory();

    private InstanceHolder() {}
  }
}
