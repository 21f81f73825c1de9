/*
 * Provides a WifiManager from an Android Context. The Context is drawn through contextProvider at
 * each get() and passed to SystemServiceModule.provideWifiManager.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.net.wifi.WifiManager;



/**
 * Each get() reads the context again and passes it to the module, so nothing outlives Provider call.
 */
public final class SystemServiceModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideWifiManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideWifiManagerFactory create(
      Provider<Context> contextProvider) {
    // Returns a new factory per create() because each one is tied to the supplied Provider.
    return new SystemServiceModule_ProvideWifiManagerFactory(contextProvider);
  }

  public static WifiManager provideWifiManager(Context context) {
    // Callers that already hold a Context can use this directly; a null WifiManager from the
    // module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideWifiManager(context));
  }
}
