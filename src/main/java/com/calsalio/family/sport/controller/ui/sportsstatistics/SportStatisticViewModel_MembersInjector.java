package com.calsalio.family.sport.controller.ui.sportsstatistics;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

public final class SportStatisticViewModel_MembersInjector implements a<SportStatisticViewModel> {
  /**
   * Sets only hetRestAdapter. The Application argument is passed to the constructor in
   * SportStatisticViewModel_Factory.
   */
  private final n.a.a<HetRestAdapter> hetRestAdapterProvider;

  public SportStatisticViewModel_MembersInjector(n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<SportStatisticViewModel> create(
      n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new SportStatisticViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(SportStatisticViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * SportStatisticViewModel_Factory.get() also calls this, so both paths set the field in the same
   * way.
   */
  public static void injectHetRestAdapter(SportStatisticViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
