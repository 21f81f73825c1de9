package com.calsalio.family.sport.controller.di;

import android.content.Context;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

import retrofit2.Retrofit;

/**
 * Both dependencies are fetched again on each get(), and no Retrofit is held here.
 */
public final class HetRestModule_ProvideRetrofitFactory implements b_2<Retrofit> {
  private final a<s.i0.a> httpLoggingInterceptorProvider;

  private final a<Context> contextProvider;

  public HetRestModule_ProvideRetrofitFactory(
      a<s.i0.a> httpLoggingInterceptorProvider,
      a<Context> contextProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the interceptor is requested before the context.
    // Keep that order if either provider has side effects.
    return provideRetrofit(httpLoggingInterceptorProvider.get(), contextProvider.get());
  }

  public static HetRestModule_ProvideRetrofitFactory create(
      a<s.i0.a> httpLoggingInterceptorProvider,
      a<Context> contextProvider) {
    return new HetRestModule_ProvideRetrofitFactory(httpLoggingInterceptorProvider, contextProvider);
  }

  /**
   * Argument order mirrors HetRestModule.provideRetrofit: interceptor first, then context.
   */
  public static Retrofit provideRetrofit(s.i0.a httpLoggingInterceptor,
      Context context) {
    return d_2.d(HetRestModule.provideRetrofit(httpLoggingInterceptor, context));
  }
}
