package com.calsalio.family.sport.controller.ui.sportrecord;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.c.b_2;

import n.a.a;

/**
 * Each get() builds a new SportRecordViewModel. The Application goes to its constructor, and
 * hetRestAdapter is set afterwards as a field.
 */
public final class SportRecordViewModel_Factory implements b_2<SportRecordViewModel> {
  private final a<Application> applicationProvider;

  private final a<HetRestAdapter> hetRestAdapterProvider;

  public SportRecordViewModel_Factory(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportRecordViewModel get() {
    // hetRestAdapter is still unset while the constructor runs, so the constructor must not use
    // it.
    SportRecordViewModel instance = newInstance(applicationProvider.get());
    SportRecordViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SportRecordViewModel_Factory create(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    return new SportRecordViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static SportRecordViewModel newInstance(Application application) {
    return new SportRecordViewModel(application);
  }
}
