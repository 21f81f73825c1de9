/*
 * Fills the hetRestAdapter and myPrivateSpManager fields of an existing SportControlViewModel from
 * providers stored at construction. injectMembers sets the adapter first and then the manager.
 * SportControlViewModel_Factory skips injectMembers and calls the two static setters itself, in
 * the same order.
 */
package com.calsalio.family.sport.controller.ui.sport;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SportControlViewModel_MembersInjector implements MembersInjector<SportControlViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public SportControlViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  public static MembersInjector<SportControlViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new SportControlViewModel_MembersInjector(hetRestAdapterProvider, myPrivateSpManagerProvider);
  }

  @Override
  public void injectMembers(SportControlViewModel instance) {
    // Unlike the fragment injectors, nothing is passed to a base-class injector; both fields are
    // assigned through the setters below.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
  }

  public static void injectHetRestAdapter(SportControlViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }

  /**
   * Direct field write, so myPrivateSpManager must be visible from this package, and a repeat call
   * replaces the earlier manager.
   */
  public static void injectMyPrivateSpManager(SportControlViewModel instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }
}
