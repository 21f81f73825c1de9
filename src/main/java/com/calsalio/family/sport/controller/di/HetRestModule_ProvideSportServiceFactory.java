package com.calsalio.family.sport.controller.di;

import com.calsalio.family.sport.controller.api.SportService;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

import retrofit2.Retrofit;

/**
 * Needs only a Retrofit source. That Retrofit is fetched on every get() rather than kept, so each
 * call reaches HetRestModule again.
 */
public final class HetRestModule_ProvideSportServiceFactory implements b_2<SportService> {
  private final a<Retrofit> retrofitProvider;

  public HetRestModule_ProvideSportServiceFactory(a<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportService get() {
    return provideSportService(retrofitProvider.get());
  }

  public static HetRestModule_ProvideSportServiceFactory create(
      a<Retrofit> retrofitProvider) {
    return new HetRestModule_ProvideSportServiceFactory(retrofitProvider);
  }

  /**
   * Static entry for callers that already hold a Retrofit and need no factory.
   */
  public static SportService provideSportService(Retrofit retrofit) {
    return d_2.d(HetRestModule.provideSportService(retrofit));
  }
}
