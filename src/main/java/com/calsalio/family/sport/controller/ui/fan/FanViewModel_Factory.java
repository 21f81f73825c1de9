/*
 * Creates FanViewModel instances for the dependency graph. get builds a new view model through
 * newInstance with the current Application, then sets its hetRestAdapter through
 * FanViewModel_MembersInjector, so every call returns a fresh object. Calling newInstance alone
 * skips the adapter injection.
 */
package com.calsalio.family.sport.controller.ui.fan;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



/**
 * Builds Provider FanViewModel from the application, then sets hetRestAdapter on it.
 */
public final class FanViewModel_Factory implements Factory<FanViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public FanViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public FanViewModel get() {
    FanViewModel instance = newInstance(applicationProvider.get());
    // Injection follows construction, so the FanViewModel constructor has already finished before
    // this path sets hetRestAdapter.
    FanViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static FanViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new FanViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static FanViewModel newInstance(Application application) {
    return new FanViewModel(application);
  }
}
