/*
 * Creates FollowViewModel instances for the dependency graph. get constructs a new view model
 * through newInstance from the current Application, then sets hetRestAdapter through
 * FollowViewModel_MembersInjector, so each call yields a separate object. newInstance by itself
 * leaves the adapter unset.
 */
package com.calsalio.family.sport.controller.ui.follow;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



/**
 * Builds Provider FollowViewModel from the application, then sets hetRestAdapter on it.
 */
public final class FollowViewModel_Factory implements Factory<FollowViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public FollowViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public FollowViewModel get() {
    FollowViewModel instance = newInstance(applicationProvider.get());
    // Injection runs only after construction, so the FollowViewModel constructor completes before
    // this path assigns hetRestAdapter.
    FollowViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static FollowViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new FollowViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static FollowViewModel newInstance(Application application) {
    return new FollowViewModel(application);
  }
}
