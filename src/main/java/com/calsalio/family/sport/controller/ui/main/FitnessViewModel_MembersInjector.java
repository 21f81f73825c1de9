/*
 * Sets FitnessViewModel's hetRestAdapter field from a provider, either through injectMembers or
 * through the static injectHetRestAdapter, which FitnessViewModel_Factory calls right after
 * construction.
 */
package com.calsalio.family.sport.controller.ui.main;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class FitnessViewModel_MembersInjector implements MembersInjector<FitnessViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public FitnessViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<FitnessViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new FitnessViewModel_MembersInjector(hetRestAdapterProvider);
  }

  public static void injectHetRestAdapter(FitnessViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // Direct assignment needs the field to be visible from this package, and injectMembers asks
    // the provider again on every call.
    instance.hetRestAdapter = hetRestAdapter;
  }

  public void injectMembers(FitnessViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }
}
