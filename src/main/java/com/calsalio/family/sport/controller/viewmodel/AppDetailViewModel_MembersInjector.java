package com.calsalio.family.sport.controller.viewmodel;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import d5.a_2;

/**
 * Fills fields on an existing AppDetailViewModel that was built elsewhere.
 */
public final class AppDetailViewModel_MembersInjector implements a_2<AppDetailViewModel> {
  private final V5.a_2<HetRestAdapter> hetRestAdapterProvider;

  private final V5.a_2<MyPrivateSpManager> spManagerProvider;

  public AppDetailViewModel_MembersInjector(V5.a_2<HetRestAdapter> hetRestAdapterProvider,
      V5.a_2<MyPrivateSpManager> spManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.spManagerProvider = spManagerProvider;
  }

  public static a_2<AppDetailViewModel> create(V5.a_2<HetRestAdapter> hetRestAdapterProvider,
      V5.a_2<MyPrivateSpManager> spManagerProvider) {
    return new AppDetailViewModel_MembersInjector(hetRestAdapterProvider, spManagerProvider);
  }

  @Override
  public void injectMembers(AppDetailViewModel instance) {
    // Reads each provider once per call, so repeated calls may assign new values.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    injectSpManager(instance, spManagerProvider.get());
  }

  public static void injectHetRestAdapter(AppDetailViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // Writes the field directly, so hetRestAdapter must be visible from this package.
    instance.hetRestAdapter = hetRestAdapter;
  }

  public static void injectSpManager(AppDetailViewModel instance, MyPrivateSpManager spManager) {
    // spManager is likewise written directly and must not be private.
    instance.spManager = spManager;
  }
}
