package com.calsalio.family.sport.controller.ui.follow;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

public final class FollowViewModel_MembersInjector implements a<FollowViewModel> {
  private final n.a.a<HetRestAdapter> hetRestAdapterProvider;

  public FollowViewModel_MembersInjector(n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<FollowViewModel> create(
      n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new FollowViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(FollowViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * FollowViewModel_Factory.get() also calls this right after construction. It writes the field
   * directly, so hetRestAdapter must stay package-visible.
   */
  public static void injectHetRestAdapter(FollowViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
