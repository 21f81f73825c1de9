/*
 * Sets the hetRestAdapter field of a MainViewModel that already exists, from a provider kept since
 * construction. injectMembers asks that provider on every call. MainViewModel_Factory calls the
 * static injectHetRestAdapter right after it constructs a view model.
 */
package com.calsalio.family.sport.controller.ui.main;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public MainViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new MainViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so hetRestAdapter must not be private in MainViewModel, and a
   * later call overwrites it.
   */
  public static void injectHetRestAdapter(MainViewModel instance, HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
