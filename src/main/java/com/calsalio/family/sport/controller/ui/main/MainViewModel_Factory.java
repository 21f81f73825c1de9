/*
 * Builds a MainViewModel with its no-argument constructor on each get call. It then sets the view
 * model's hetRestAdapter field through MainViewModel_MembersInjector, from the provider it keeps.
 * newInstance builds one without setting that field.
 */
package com.calsalio.family.sport.controller.ui.main;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public MainViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public MainViewModel get() {
    // The adapter is set only after construction, so the MainViewModel constructor still sees
    // hetRestAdapter as null.
    MainViewModel instance = newInstance();
    MainViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new MainViewModel_Factory(hetRestAdapterProvider);
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
