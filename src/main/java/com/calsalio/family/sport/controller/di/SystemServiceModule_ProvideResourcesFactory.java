package com.calsalio.family.sport.controller.di;

import android.content.Context;
import android.content.res.Resources;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

/**
 * The context is fetched on every get(), and no Resources object is held between calls.
 */
public final class SystemServiceModule_ProvideResourcesFactory implements b_2<Resources> {
  private final a<Context> contextProvider;

  public SystemServiceModule_ProvideResourcesFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static SystemServiceModule_ProvideResourcesFactory create(
      a<Context> contextProvider) {
    return new SystemServiceModule_ProvideResourcesFactory(contextProvider);
  }

  /**
   * Static form for callers that already have a Context and want no factory instance.
   */
  public static Resources provideResources(Context context) {
    return d_2.d(SystemServiceModule.provideResources(context));
  }
}
