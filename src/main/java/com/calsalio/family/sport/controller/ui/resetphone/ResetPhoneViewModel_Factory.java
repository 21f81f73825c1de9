/*
 * Builds a ResetPhoneViewModel in two steps: the constructor receives the Application, then
 * ResetPhoneViewModel_MembersInjector sets the hetRestAdapter field. Each get() call queries both
 * providers and returns a new instance. create only wraps the two providers. newInstance runs the
 * constructor alone and leaves hetRestAdapter unset.
 */
package com.calsalio.family.sport.controller.ui.resetphone;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPhoneViewModel_Factory implements Factory<ResetPhoneViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public ResetPhoneViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public ResetPhoneViewModel get() {
    ResetPhoneViewModel instance = newInstance(applicationProvider.get());
    // The adapter is assigned after construction, so the constructor body cannot use
    // hetRestAdapter; at that point the field is still unset.
    ResetPhoneViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static ResetPhoneViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new ResetPhoneViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static ResetPhoneViewModel newInstance(Application application) {
    return new ResetPhoneViewModel(application);
  }
}
