/*
 * Writes the HetRestAdapter field onto an existing SportPlanCreateViewModel.
 * SportPlanCreateViewModel_Factory calls the static injectHetRestAdapter right after construction,
 * while injectMembers takes the adapter from the stored provider itself.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class SportPlanCreateViewModel_MembersInjector implements MembersInjector<SportPlanCreateViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportPlanCreateViewModel_MembersInjector(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<SportPlanCreateViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportPlanCreateViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanCreateViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(SportPlanCreateViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // Plain assignment: the value is stored as given, null included, and a second call overwrites
    // the first adapter.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
