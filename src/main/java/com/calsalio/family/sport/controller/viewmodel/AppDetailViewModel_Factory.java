package com.calsalio.family.sport.controller.viewmodel;

import V5.a_2;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import m5.b_2;

/**
 * Each get() call returns a new AppDetailViewModel with its two fields filled by the providers.
 */
public final class AppDetailViewModel_Factory implements b_2<AppDetailViewModel> {
  private final a_2<HetRestAdapter> hetRestAdapterProvider;

  private final a_2<MyPrivateSpManager> spManagerProvider;

  public AppDetailViewModel_Factory(a_2<HetRestAdapter> hetRestAdapterProvider,
      a_2<MyPrivateSpManager> spManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.spManagerProvider = spManagerProvider;
  }

  @Override
  public AppDetailViewModel get() {
    // Both fields are assigned after construction, so neither is set while the constructor runs.
    AppDetailViewModel instance = newInstance();
    AppDetailViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    // The two injections are independent, and swapping their order changes nothing shown here.
    AppDetailViewModel_MembersInjector.injectSpManager(instance, spManagerProvider.get());
    return instance;
  }

  public static AppDetailViewModel_Factory create(a_2<HetRestAdapter> hetRestAdapterProvider,
      a_2<MyPrivateSpManager> spManagerProvider) {
    return new AppDetailViewModel_Factory(hetRestAdapterProvider, spManagerProvider);
  }

  public static AppDetailViewModel newInstance() {
    return new AppDetailViewModel();
  }
}
