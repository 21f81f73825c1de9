package com.calsalio.family.sport.controller.di;

import android.content.Context;
import android.net.wifi.WifiManager;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

/**
 * Each get() reads the context again and passes it to the module, so nothing outlives a call.
 */
public final class SystemServiceModule_ProvideWifiManagerFactory implements b_2<WifiManager> {
  private final a<Context> contextProvider;

  public SystemServiceModule_ProvideWifiManagerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideWifiManagerFactory create(
      a<Context> contextProvider) {
    return new SystemServiceModule_ProvideWifiManagerFactory(contextProvider);
  }

  /**
   * Static form: takes the Context directly, skipping the context source.
   */
  public static WifiManager provideWifiManager(Context context) {
    return d_2.d(SystemServiceModule.provideWifiManager(context));
  }
}
