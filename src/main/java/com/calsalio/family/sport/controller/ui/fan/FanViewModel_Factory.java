package com.calsalio.family.sport.controller.ui.fan;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.c.b_2;

import n.a.a;

/**
 * Builds a FanViewModel from the application, then sets hetRestAdapter on it.
 */
public final class FanViewModel_Factory implements b_2<FanViewModel> {
  private final a<Application> applicationProvider;

  private final a<HetRestAdapter> hetRestAdapterProvider;

  public FanViewModel_Factory(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public FanViewModel get() {
    FanViewModel instance = newInstance(applicationProvider.get());
    // The adapter is assigned only after the constructor returns, so the constructor and field
    // initializers cannot rely on hetRestAdapter.
    FanViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static FanViewModel_Factory create(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    return new FanViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Constructs without setting hetRestAdapter; callers of this method must set it themselves.
   */
  public static FanViewModel newInstance(Application application) {
    return new FanViewModel(application);
  }
}
