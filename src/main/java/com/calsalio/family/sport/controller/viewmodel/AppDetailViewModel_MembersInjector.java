/*
 * Assigns the hetRestAdapter and spManager fields of an existing AppDetailViewModel. injectMembers
 * fetches both values from their providers in that order. The static helpers let the factory
 * assign values it already holds.
 */
package com.calsalio.family.sport.controller.viewmodel;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;


public final class AppDetailViewModel_MembersInjector implements MembersInjector<AppDetailViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<MyPrivateSpManager> spManagerProvider;

  public AppDetailViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> spManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.spManagerProvider = spManagerProvider;
  }

  public static MembersInjector<AppDetailViewModel> create(Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> spManagerProvider) {
    return new AppDetailViewModel_MembersInjector(hetRestAdapterProvider, spManagerProvider);
  }

  @Override
  public void injectMembers(AppDetailViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    injectSpManager(instance, spManagerProvider.get());
  }

  public static void injectHetRestAdapter(AppDetailViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }

  /**
   * Like injectHetRestAdapter, this writes the field directly, so spManager must be reachable from
   * this package.
   */
  public static void injectSpManager(AppDetailViewModel instance, MyPrivateSpManager spManager) {
    instance.spManager = spManager;
  }
}
