package com.calsalio.family.sport.controller.api;

import dagger.internal.Factory;
import javax.inject.Provider;



/**
 * Each get() wraps whatever SportService the source returns at that moment in Provider new
 * HetRestAdapter. No adapter is cached.
 */
public final class HetRestAdapter_Factory implements Factory<HetRestAdapter> {
  private final Provider<SportService> sportServiceProvider;

  public HetRestAdapter_Factory(Provider<SportService> sportServiceProvider) {
    this.sportServiceProvider = sportServiceProvider;
  }

  @Override
  public HetRestAdapter get() {
    return newInstance(sportServiceProvider.get());
  }

  public static HetRestAdapter_Factory create(Provider<SportService> sportServiceProvider) {
    return new HetRestAdapter_Factory(sportServiceProvider);
  }

  public static HetRestAdapter newInstance(SportService sportService) {
    return new HetRestAdapter(sportService);
  }
}
