package com.calsalio.family.sport.controller.ui.sportplancreate;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.c.b_2;

import n.a.a;

/**
 * Builds SportPlanCreateViewModel in two steps: the Application goes through the constructor, and
 * hetRestAdapter is set as a field afterwards.
 */
public final class SportPlanCreateViewModel_Factory implements b_2<SportPlanCreateViewModel> {
  private final a<Application> applicationProvider;

  private final a<HetRestAdapter> hetRestAdapterProvider;

  public SportPlanCreateViewModel_Factory(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportPlanCreateViewModel get() {
    SportPlanCreateViewModel instance = newInstance(applicationProvider.get());
    // The adapter is set after the constructor returns, so during construction only the
    // Application is available.
    SportPlanCreateViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SportPlanCreateViewModel_Factory create(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    return new SportPlanCreateViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * The returned instance has the Application but still lacks hetRestAdapter.
   */
  public static SportPlanCreateViewModel newInstance(Application application) {
    return new SportPlanCreateViewModel(application);
  }
}
