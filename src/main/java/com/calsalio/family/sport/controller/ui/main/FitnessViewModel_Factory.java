/*
 * Builds a FitnessViewModel in two steps: the Application from its provider goes to the
 * constructor, and then the REST adapter is set on the finished object through
 * FitnessViewModel_MembersInjector.
 */
package com.calsalio.family.sport.controller.ui.main;

import javax.inject.Provider;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class FitnessViewModel_Factory implements Provider<FitnessViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public FitnessViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public FitnessViewModel get() {
    FitnessViewModel instance = newInstance(applicationProvider.get());
    FitnessViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static FitnessViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new FitnessViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * This only calls the constructor, so the result still lacks its hetRestAdapter until it is
   * injected the way get does it.
   */
  public static FitnessViewModel newInstance(Application application) {
    return new FitnessViewModel(application);
  }
}
