/*
 * Builds MedalViewModel objects for Dagger. get() constructs the view model from the Application,
 * then sets its hetRestAdapter field through MedalViewModel_MembersInjector. Both providers are
 * read again on every get() call.
 */
package com.calsalio.family.sport.controller.ui.medal;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MedalViewModel_Factory implements Factory<MedalViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public MedalViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public MedalViewModel get() {
    MedalViewModel instance = newInstance(applicationProvider.get());
    // The adapter is injected after the constructor has run, so MedalViewModel's constructor
    // cannot see the injected adapter.
    MedalViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static MedalViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new MedalViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static MedalViewModel newInstance(Application application) {
    return new MedalViewModel(application);
  }
}
