package com.calsalio.family.sport.controller.viewmodel;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import d5.a_2;

/**
 * Sets fields on an instance that already exists, for objects not built through the factory.
 */
public final class AddOrRelateMemberViewModel_MembersInjector implements a_2<AddOrRelateMemberViewModel> {
  private final V5.a_2<HetRestAdapter> hetRestAdapterProvider;

  public AddOrRelateMemberViewModel_MembersInjector(V5.a_2<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a_2<AddOrRelateMemberViewModel> create(
      V5.a_2<HetRestAdapter> hetRestAdapterProvider) {
    return new AddOrRelateMemberViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(AddOrRelateMemberViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(AddOrRelateMemberViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // Direct field access means hetRestAdapter must not be private in AddOrRelateMemberViewModel.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
