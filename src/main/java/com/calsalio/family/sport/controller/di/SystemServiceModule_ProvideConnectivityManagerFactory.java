package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.net.ConnectivityManager;



/**
 * Each get() reads the context and asks the module again. Nothing here is kept between calls, so Provider
 * new factory per create() is cheap.
 */
public final class SystemServiceModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideConnectivityManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideConnectivityManagerFactory(contextProvider);
  }

  /**
   * Static form for callers holding Provider Context. It goes straight to the static module method.
   */
  public static ConnectivityManager provideConnectivityManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideConnectivityManager(context));
  }
}
