/*
 * Builds ConfigureHostViewModel objects for Dagger from an Application and a WifiManager. The two
 * providers are stored once at construction, and each get() draws a value from each provider and
 * passes both to newInstance, which calls the view model constructor directly.
 */
package com.calsalio.family.sport.controller.ui.device.configurehost;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.net.wifi.WifiManager;



public final class ConfigureHostViewModel_Factory implements Factory<ConfigureHostViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public ConfigureHostViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public ConfigureHostViewModel get() {
    return newInstance(applicationProvider.get(), wifiManagerProvider.get());
  }

  public static ConfigureHostViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<WifiManager> wifiManagerProvider) {
    return new ConfigureHostViewModel_Factory(applicationProvider, wifiManagerProvider);
  }

  /**
   * Takes already resolved values, so callers that hold both objects can build the view model
   * without providers.
   */
  public static ConfigureHostViewModel newInstance(Application application,
      WifiManager wifiManager) {
    return new ConfigureHostViewModel(application, wifiManager);
  }
}
