package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.bluetooth.BluetoothManager;
import android.content.Context;



/**
 * Unlike the adapter factory, this one needs Provider Context. The context is fetched per get(), so the
 * manager is looked up again each time.
 */
public final class SystemServiceModule_ProvideBluetoothManagerFactory implements Factory<BluetoothManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideBluetoothManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothManager get() {
    return provideBluetoothManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideBluetoothManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideBluetoothManagerFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold Provider Context and need no factory instance.
   */
  public static BluetoothManager provideBluetoothManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideBluetoothManager(context));
  }
}
