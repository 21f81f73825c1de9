package com.calsalio.family.sport.controller.ui;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

/**
 * Sets hetRestAdapter on an ActivityViewModel that has already been constructed.
 */
public final class ActivityViewModel_MembersInjector implements a<ActivityViewModel> {
  private final n.a.a<HetRestAdapter> hetRestAdapterProvider;

  public ActivityViewModel_MembersInjector(n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<ActivityViewModel> create(
      n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new ActivityViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(ActivityViewModel instance) {
    // Asks the provider on each call, so injecting twice can assign a different adapter.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(ActivityViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
