package com.calsalio.family.sport.controller.ui.fan;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

public final class FanViewModel_MembersInjector implements a<FanViewModel> {
  private final n.a.a<HetRestAdapter> hetRestAdapterProvider;

  public FanViewModel_MembersInjector(n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<FanViewModel> create(
      n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new FanViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(FanViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * FanViewModel_Factory.get() also calls this right after construction. It writes the field
   * directly, so hetRestAdapter must stay package-visible.
   */
  public static void injectHetRestAdapter(FanViewModel instance, HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
