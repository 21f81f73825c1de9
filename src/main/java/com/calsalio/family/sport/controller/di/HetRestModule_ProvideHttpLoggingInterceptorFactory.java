/*
 * Provides the OkHttp HttpLoggingInterceptor with no inputs, so the factory itself is a single
 * lazily created instance reached through InstanceHolder. Each get() calls
 * HetRestModule.provideHttpLoggingInterceptor and fails with NullPointerException on a null
 * result.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Produces the HttpLoggingInterceptor, the type HetRestModule_ProvideRetrofitFactory takes as its first dependency.
 */
public final class HetRestModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  public static HetRestModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(HetRestModule.provideHttpLoggingInterceptor());
  }

  public static final class InstanceHolder {
    /**
     * Created once, when create() first loads InstanceHolder; the private constructor below keeps
     * the holder itself from being instantiated.
     */
    private static final HetRestModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new HetRestModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
