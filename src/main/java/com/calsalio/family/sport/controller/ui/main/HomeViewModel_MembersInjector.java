/*
 * Sets the hetRestAdapter field of a HomeViewModel that already exists, from a provider kept since
 * construction. injectMembers asks that provider on every call. HomeViewModel_Factory calls the
 * static injectHetRestAdapter right after it constructs a view model.
 */
package com.calsalio.family.sport.controller.ui.main;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public HomeViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new HomeViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(HomeViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so hetRestAdapter must not be private in HomeViewModel, and a
   * later call overwrites it.
   */
  public static void injectHetRestAdapter(HomeViewModel instance, HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
