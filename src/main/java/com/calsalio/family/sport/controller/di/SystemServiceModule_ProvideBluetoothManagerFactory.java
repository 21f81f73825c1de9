package com.calsalio.family.sport.controller.di;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

/**
 * Unlike the adapter factory, this one needs a Context. The context is fetched per get(), so the
 * manager is looked up again each time.
 */
public final class SystemServiceModule_ProvideBluetoothManagerFactory implements b_2<BluetoothManager> {
  private final a<Context> contextProvider;

  public SystemServiceModule_ProvideBluetoothManagerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideBluetoothManagerFactory create(
      a<Context> contextProvider) {
    return new SystemServiceModule_ProvideBluetoothManagerFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context and need no factory instance.
   */
  public static BluetoothManager provideBluetoothManager(Context context) {
    return d_2.d(SystemServiceModule.provideBluetoothManager(context));
  }
}
