/*
 * Sets hetRestAdapter on a SportStatisticViewModel, calling the stored provider once per
 * injectMembers call. SportStatisticViewModel_Factory reuses the static injectHetRestAdapter right
 * after construction. Both creation paths therefore fill the field the same way.
 */
package com.calsalio.family.sport.controller.ui.sportsstatistics;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class SportStatisticViewModel_MembersInjector implements MembersInjector<SportStatisticViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportStatisticViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<SportStatisticViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportStatisticViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(SportStatisticViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Writes the view model field directly. Whatever is passed, null included, is stored unchanged.
   */
  public static void injectHetRestAdapter(SportStatisticViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
