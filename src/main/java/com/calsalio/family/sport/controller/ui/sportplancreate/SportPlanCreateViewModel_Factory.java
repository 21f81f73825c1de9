/*
 * Builds each SportPlanCreateViewModel from two providers, asking the Application provider before
 * the HetRestAdapter provider, and returns the finished instance with no caching in this class.
 * The static create and newInstance let callers obtain a factory or a bare view model without
 * going through get.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



/**
 * Builds SportPlanCreateViewModel in two steps: the Application goes through the constructor, and
 * hetRestAdapter is set as Provider field afterwards.
 */
public final class SportPlanCreateViewModel_Factory implements Factory<SportPlanCreateViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportPlanCreateViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportPlanCreateViewModel get() {
    SportPlanCreateViewModel instance = newInstance(applicationProvider.get());
    // Runs after the constructor returns, so the constructor sees only the Application while
    // hetRestAdapter is still unset.
    SportPlanCreateViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SportPlanCreateViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportPlanCreateViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Constructs with the Application alone; a caller using this directly must set hetRestAdapter
   * itself, for example through SportPlanCreateViewModel_MembersInjector.injectHetRestAdapter.
   */
  public static SportPlanCreateViewModel newInstance(Application application) {
    return new SportPlanCreateViewModel(application);
  }
}
