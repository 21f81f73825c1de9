package com.calsalio.family.sport.controller.ui.sportsstatistics;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.c.b_2;

import n.a.a;

/**
 * Each get() builds a new SportStatisticViewModel. The Application goes to its constructor, and
 * hetRestAdapter is set afterwards as a field.
 */
public final class SportStatisticViewModel_Factory implements b_2<SportStatisticViewModel> {
  private final a<Application> applicationProvider;

  private final a<HetRestAdapter> hetRestAdapterProvider;

  public SportStatisticViewModel_Factory(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportStatisticViewModel get() {
    // hetRestAdapter is still unset while the constructor runs, so the constructor must not use
    // it.
    SportStatisticViewModel instance = newInstance(applicationProvider.get());
    SportStatisticViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SportStatisticViewModel_Factory create(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    return new SportStatisticViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static SportStatisticViewModel newInstance(Application application) {
    return new SportStatisticViewModel(application);
  }
}
