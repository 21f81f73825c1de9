package com.calsalio.family.sport.controller.ui.main;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

public final class FitnessViewModel_MembersInjector implements a<FitnessViewModel> {
  private final l.a.a<HetRestAdapter> hetRestAdapterProvider;

  public FitnessViewModel_MembersInjector(l.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<FitnessViewModel> create(
      l.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new FitnessViewModel_MembersInjector(hetRestAdapterProvider);
  }

  public static void injectHetRestAdapter(FitnessViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // The field is written directly, so hetRestAdapter in FitnessViewModel must stay non-private
    // and visible in this package.
    instance.hetRestAdapter = hetRestAdapter;
  }

  public void injectMembers(FitnessViewModel instance) {
    // get() is called once on the provider field per injection.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }
}
