/*
 * Builds a HomeViewModel with its no-argument constructor on each get call. It then sets the view
 * model's hetRestAdapter field through HomeViewModel_MembersInjector, from the provider it keeps.
 * newInstance builds one without setting that field.
 */
package com.calsalio.family.sport.controller.ui.main;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public HomeViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public HomeViewModel get() {
    // The adapter is set only after construction, so the HomeViewModel constructor still sees
    // hetRestAdapter as null.
    HomeViewModel instance = newInstance();
    HomeViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static HomeViewModel_Factory create(Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new HomeViewModel_Factory(hetRestAdapterProvider);
  }

  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }
}
