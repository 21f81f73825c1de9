package com.calsalio.family.sport.controller.ui.device;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

/**
 * Sets hetRestAdapter on a BindViewModel that has already been constructed.
 */
public final class BindViewModel_MembersInjector implements a<BindViewModel> {
  private final n.a.a<HetRestAdapter> hetRestAdapterProvider;

  public BindViewModel_MembersInjector(n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<BindViewModel> create(
      n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new BindViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(BindViewModel instance) {
    // Asks the provider on each call, so injecting twice can assign a different adapter.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(BindViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
