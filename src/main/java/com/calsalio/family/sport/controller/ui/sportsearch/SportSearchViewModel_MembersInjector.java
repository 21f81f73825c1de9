/*
 * Sets the hetRestAdapter field on a SportSearchViewModel that already exists, taking a value from
 * its provider each time injectMembers is called.
 */
package com.calsalio.family.sport.controller.ui.sportsearch;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class SportSearchViewModel_MembersInjector implements MembersInjector<SportSearchViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportSearchViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<SportSearchViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportSearchViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(SportSearchViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * The same static setter is called by SportSearchViewModel_Factory right after construction, so
   * factory-built and member-injected view models get the adapter through one assignment.
   */
  public static void injectHetRestAdapter(SportSearchViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
