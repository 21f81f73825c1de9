package com.calsalio.family.sport.controller.ui.follow;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.c.b_2;

import n.a.a;

/**
 * Builds a FollowViewModel from the application, then sets hetRestAdapter on it.
 */
public final class FollowViewModel_Factory implements b_2<FollowViewModel> {
  private final a<Application> applicationProvider;

  private final a<HetRestAdapter> hetRestAdapterProvider;

  public FollowViewModel_Factory(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public FollowViewModel get() {
    FollowViewModel instance = newInstance(applicationProvider.get());
    // The adapter is assigned only after the constructor returns, so the constructor and field
    // initializers cannot rely on hetRestAdapter being set.
    FollowViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static FollowViewModel_Factory create(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    return new FollowViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Constructs without setting hetRestAdapter; callers of this method must set it themselves.
   */
  public static FollowViewModel newInstance(Application application) {
    return new FollowViewModel(application);
  }
}
