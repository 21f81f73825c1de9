/*
 * Dagger factory that builds AppDetailViewModel through its no-argument constructor and then
 * injects two fields from their providers: the HetRestAdapter and the MyPrivateSpManager. Each
 * get() creates a new view model and queries both providers again.
 */
package com.calsalio.family.sport.controller.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;


public final class AppDetailViewModel_Factory implements Factory<AppDetailViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<MyPrivateSpManager> spManagerProvider;

  public AppDetailViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> spManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.spManagerProvider = spManagerProvider;
  }

  @Override
  public AppDetailViewModel get() {
    AppDetailViewModel instance = newInstance();
    // The adapter is set before the preference manager. Neither value is available inside the
    // constructor, only after get() returns.
    AppDetailViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    AppDetailViewModel_MembersInjector.injectSpManager(instance, spManagerProvider.get());
    return instance;
  }

  public static AppDetailViewModel_Factory create(Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> spManagerProvider) {
    return new AppDetailViewModel_Factory(hetRestAdapterProvider, spManagerProvider);
  }

  public static AppDetailViewModel newInstance() {
    return new AppDetailViewModel();
  }
}
