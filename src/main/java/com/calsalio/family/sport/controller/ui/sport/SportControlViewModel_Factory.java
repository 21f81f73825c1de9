/*
 * Creates SportControlViewModel instances. get() calls the no-argument constructor, then fills
 * hetRestAdapter and myPrivateSpManager through the static setters of
 * SportControlViewModel_MembersInjector, so both fields are set before the instance is returned.
 */
package com.calsalio.family.sport.controller.ui.sport;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SportControlViewModel_Factory implements Factory<SportControlViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public SportControlViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  @Override
  public SportControlViewModel get() {
    // Every get() call builds a new view model, and nothing here caches it.
    SportControlViewModel instance = newInstance();
    SportControlViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    // The two setters are independent, so their order has no effect here. The preference manager
    // is looked up from its provider on every call.
    SportControlViewModel_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    return instance;
  }

  public static SportControlViewModel_Factory create(
      Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new SportControlViewModel_Factory(hetRestAdapterProvider, myPrivateSpManagerProvider);
  }

  /**
   * Leaves both injected fields unset.
   */
  public static SportControlViewModel newInstance() {
    return new SportControlViewModel();
  }
}
