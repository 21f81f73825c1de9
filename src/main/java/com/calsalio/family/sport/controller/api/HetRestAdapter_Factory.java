package com.calsalio.family.sport.controller.api;

import i.c.b_2;

import n.a.a;

/**
 * Each get() wraps whatever SportService the source returns at that moment in a new
 * HetRestAdapter. No adapter is cached.
 */
public final class HetRestAdapter_Factory implements b_2<HetRestAdapter> {
  private final a<SportService> sportServiceProvider;

  public HetRestAdapter_Factory(a<SportService> sportServiceProvider) {
    this.sportServiceProvider = sportServiceProvider;
  }

  @Override
  public HetRestAdapter get() {
    return newInstance(sportServiceProvider.get());
  }

  public static HetRestAdapter_Factory create(a<SportService> sportServiceProvider) {
    return new HetRestAdapter_Factory(sportServiceProvider);
  }

  public static HetRestAdapter newInstance(SportService sportService) {
    return new HetRestAdapter(sportService);
  }
}
