package com.calsalio.family.sport.controller.ui.main;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import l.a.a;

public final class FitnessViewModel_Factory implements a<FitnessViewModel> {
  private final l.a.a<Application> applicationProvider;

  private final l.a.a<HetRestAdapter> hetRestAdapterProvider;

  public FitnessViewModel_Factory(l.a.a<Application> applicationProvider,
      l.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public FitnessViewModel get() {
    // Only the Application goes through the constructor. hetRestAdapter is set after construction,
    // so the FitnessViewModel constructor cannot use it.
    FitnessViewModel instance = newInstance(applicationProvider.get());
    FitnessViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static FitnessViewModel_Factory create(l.a.a<Application> applicationProvider,
      l.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new FitnessViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static FitnessViewModel newInstance(Application application) {
    return new FitnessViewModel(application);
  }
}
