package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.SportService;



import retrofit2.Retrofit;

/**
 * Needs only Provider Retrofit source. That Retrofit is fetched on every get() rather than kept, so each
 * call reaches HetRestModule again.
 */
public final class HetRestModule_ProvideSportServiceFactory implements Factory<SportService> {
  private final Provider<Retrofit> retrofitProvider;

  public HetRestModule_ProvideSportServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportService get() {
    return provideSportService(retrofitProvider.get());
  }

  public static HetRestModule_ProvideSportServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HetRestModule_ProvideSportServiceFactory(retrofitProvider);
  }

  /**
   * Static entry for callers that already hold Provider Retrofit and need no factory.
   */
  public static SportService provideSportService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HetRestModule.provideSportService(retrofit));
  }
}
