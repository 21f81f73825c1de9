package com.calsalio.family.sport.controller.ui.sportplan;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


/**
 * Sets hetRestAdapter on MembersInjector SportPlanViewModel that already exists; the factory calls the static
 * injectHetRestAdapter directly.
 */
public final class SportPlanViewModel_MembersInjector implements MembersInjector<SportPlanViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportPlanViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<SportPlanViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportPlanViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanViewModel instance) {
    // Asks the provider once per injectMembers call.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Plain field write; MembersInjector later call replaces the earlier adapter.
   */
  public static void injectHetRestAdapter(SportPlanViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
