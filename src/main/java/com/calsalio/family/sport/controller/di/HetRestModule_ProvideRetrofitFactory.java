/*
 * Builds the Retrofit instance from two inputs, a logging interceptor and an Android Context, each
 * drawn from its own Provider. get() fetches both on every call and passes them to
 * HetRestModule.provideRetrofit, whose result is null-checked. Because nothing is cached here,
 * each get() reaches the module again.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;



import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class HetRestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public HetRestModule_ProvideRetrofitFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the interceptor provider is invoked before the
    // context provider.
    return provideRetrofit(httpLoggingInterceptorProvider.get(), contextProvider.get());
  }

  public static HetRestModule_ProvideRetrofitFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new HetRestModule_ProvideRetrofitFactory(httpLoggingInterceptorProvider, contextProvider);
  }

  public static Retrofit provideRetrofit(HttpLoggingInterceptor httpLoggingInterceptor,
      Context context) {
    return Preconditions.checkNotNullFromProvides(HetRestModule.provideRetrofit(httpLoggingInterceptor, context));
  }
}
