package com.calsalio.family.sport.controller.ui.sportplan;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

/**
 * Sets hetRestAdapter on a SportPlanViewModel that already exists; the factory calls the static
 * injectHetRestAdapter directly.
 */
public final class SportPlanViewModel_MembersInjector implements a<SportPlanViewModel> {
  private final n.a.a<HetRestAdapter> hetRestAdapterProvider;

  public SportPlanViewModel_MembersInjector(n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<SportPlanViewModel> create(
      n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new SportPlanViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanViewModel instance) {
    // Asks the provider once per injectMembers call.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Plain field write; a later call replaces the earlier adapter.
   */
  public static void injectHetRestAdapter(SportPlanViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
