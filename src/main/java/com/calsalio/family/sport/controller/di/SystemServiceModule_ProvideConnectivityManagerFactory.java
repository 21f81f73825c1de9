package com.calsalio.family.sport.controller.di;

import android.content.Context;
import android.net.ConnectivityManager;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

/**
 * Each get() reads the context and asks the module again. Nothing here is kept between calls, so a
 * new factory per create() is cheap.
 */
public final class SystemServiceModule_ProvideConnectivityManagerFactory implements b_2<ConnectivityManager> {
  private final a<Context> contextProvider;

  public SystemServiceModule_ProvideConnectivityManagerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideConnectivityManagerFactory create(
      a<Context> contextProvider) {
    return new SystemServiceModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  /**
   * Static form for callers holding a Context. It goes straight to the static module method.
   */
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return d_2.d(SystemServiceModule.provideConnectivityManager(context));
  }
}
