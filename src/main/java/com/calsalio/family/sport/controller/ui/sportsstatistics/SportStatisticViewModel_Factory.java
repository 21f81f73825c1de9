/*
 * Builds SportStatisticViewModel instances for Dagger. get() hands the Application to the
 * constructor, then sets hetRestAdapter through SportStatisticViewModel_MembersInjector's static
 * setter. The field is therefore still unset while the constructor runs and is filled before get()
 * returns.
 */
package com.calsalio.family.sport.controller.ui.sportsstatistics;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



/**
 * Each get() builds Provider new SportStatisticViewModel. The Application goes to its constructor, and
 * hetRestAdapter is set afterwards as Provider field.
 */
public final class SportStatisticViewModel_Factory implements Factory<SportStatisticViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportStatisticViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportStatisticViewModel get() {
    // Construct first; the field injection that follows needs an existing instance.
    SportStatisticViewModel instance = newInstance(applicationProvider.get());
    SportStatisticViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  /**
   * Wraps the two providers in a new factory on every call.
   */
  public static SportStatisticViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportStatisticViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Runs only the constructor. hetRestAdapter stays unset unless the caller injects it.
   */
  public static SportStatisticViewModel newInstance(Application application) {
    return new SportStatisticViewModel(application);
  }
}
