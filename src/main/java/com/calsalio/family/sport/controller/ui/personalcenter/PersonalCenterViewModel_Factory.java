/*
 * Builds PersonalCenterViewModel. newInstance passes only the application to the constructor, then
 * get() sets hetRestAdapter through PersonalCenterViewModel_MembersInjector.
 */
package com.calsalio.family.sport.controller.ui.personalcenter;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCenterViewModel_Factory implements Factory<PersonalCenterViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public PersonalCenterViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public PersonalCenterViewModel get() {
    PersonalCenterViewModel instance = newInstance(applicationProvider.get());
    // The adapter is set after the constructor returns, so the constructor cannot use
    // hetRestAdapter from this factory.
    PersonalCenterViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static PersonalCenterViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new PersonalCenterViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Performs construction only, leaving hetRestAdapter unset by this method.
   */
  public static PersonalCenterViewModel newInstance(Application application) {
    return new PersonalCenterViewModel(application);
  }
}
