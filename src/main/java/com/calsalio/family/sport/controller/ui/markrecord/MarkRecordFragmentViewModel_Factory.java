/*
 * Builds MarkRecordFragmentViewModel objects for Dagger. get() constructs the view model from the
 * Application and then sets its hetRestAdapter field through
 * MarkRecordFragmentViewModel_MembersInjector. Both providers are kept and read again on every
 * get() call, so whether instances are shared across calls depends on what those providers return.
 */
package com.calsalio.family.sport.controller.ui.markrecord;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkRecordFragmentViewModel_Factory implements Factory<MarkRecordFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public MarkRecordFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public MarkRecordFragmentViewModel get() {
    MarkRecordFragmentViewModel instance = newInstance(applicationProvider.get());
    // The adapter is assigned only after the constructor has returned, so the constructor cannot
    // see the injected adapter and must not rely on hetRestAdapter.
    MarkRecordFragmentViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static MarkRecordFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new MarkRecordFragmentViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Does only the constructor step, without field injection, so an object made here has no
   * hetRestAdapter until injectHetRestAdapter is called.
   */
  public static MarkRecordFragmentViewModel newInstance(Application application) {
    return new MarkRecordFragmentViewModel(application);
  }
}
