package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import s.i0.a;

/**
 * Produces s.i0.a, the type HetRestModule_ProvideRetrofitFactory takes as its first dependency.
 */
public final class HetRestModule_ProvideHttpLoggingInterceptorFactory implements Factory<a> {
  @Override
  public a get() {
    return provideHttpLoggingInterceptor();
  }

  public static HetRestModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static a provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(HetRestModule.provideHttpLoggingInterceptor());
  }

  /**
   * Creates the single shared factory the first time create() runs. Class initialization
   * guarantees that happens once.
   */
  public static final class InstanceHolder {
    private static final HetRestModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new HetRestModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
