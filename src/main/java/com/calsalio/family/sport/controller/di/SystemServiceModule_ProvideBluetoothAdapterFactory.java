package com.calsalio.family.sport.controller.di;

import android.bluetooth.BluetoothAdapter;

import i.c.b_2;
import i.c.d_2;

/**
 * The module call takes no Context, so this factory has no dependencies and shares one instance.
 */
public final class SystemServiceModule_ProvideBluetoothAdapterFactory implements b_2<BluetoothAdapter> {
  @Override
  public BluetoothAdapter get() {
    return provideBluetoothAdapter();
  }

  public static SystemServiceModule_ProvideBluetoothAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothAdapter provideBluetoothAdapter() {
    return d_2.d(SystemServiceModule.provideBluetoothAdapter());
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first create() call.
   */
  public static final class InstanceHolder {
    private static final SystemServiceModule_ProvideBluetoothAdapterFactory INSTANCE = new SystemServiceModule_ProvideBluetoothAdapterFactory();

    private InstanceHolder() {}
  }
}
