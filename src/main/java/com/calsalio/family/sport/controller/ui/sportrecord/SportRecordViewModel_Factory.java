/*
 * Builds SportRecordViewModel instances for Dagger. get() passes the Application to the
 * constructor, then sets hetRestAdapter through the members injector's static setter. Because the
 * adapter is assigned only after the constructor returns, the constructor itself cannot see it.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



/**
 * Each get() builds Provider new SportRecordViewModel. The Application goes to its constructor, and
 * hetRestAdapter is set afterwards as Provider field.
 */
public final class SportRecordViewModel_Factory implements Factory<SportRecordViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportRecordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportRecordViewModel get() {
    // The instance must exist before the field can be set on the next line.
    SportRecordViewModel instance = newInstance(applicationProvider.get());
    SportRecordViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  /**
   * Each call wraps the given providers in a new factory.
   */
  public static SportRecordViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportRecordViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Only runs the constructor. Anyone calling this directly must set hetRestAdapter themselves.
   */
  public static SportRecordViewModel newInstance(Application application) {
    return new SportRecordViewModel(application);
  }
}
