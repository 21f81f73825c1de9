/*
 * Supplies Android Resources for a Context. get() reads the Context from contextProvider,
 * delegates to the static SystemServiceModule.provideResources and null-checks what comes back.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.content.res.Resources;



public final class SystemServiceModule_ProvideResourcesFactory implements Factory<Resources> {
  /**
   * The only state; because it is final, it is read but never replaced after construction.
   */
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(contextProvider.get());
  }

  public static SystemServiceModule_ProvideResourcesFactory create(
      Provider<Context> contextProvider) {
    // Each call wraps the given Provider in a new factory; no instance is shared across create()
    // calls.
    return new SystemServiceModule_ProvideResourcesFactory(contextProvider);
  }

  /**
   * Static form for callers that already have Provider Context and want no factory instance.
   */
  public static Resources provideResources(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideResources(context));
  }
}
