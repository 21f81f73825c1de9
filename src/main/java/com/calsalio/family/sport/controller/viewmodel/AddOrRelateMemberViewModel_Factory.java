package com.calsalio.family.sport.controller.viewmodel;

import V5.a_2;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import m5.b_2;

/**
 * Each get() call builds a new view model, so instances are never shared between calls.
 */
public final class AddOrRelateMemberViewModel_Factory implements b_2<AddOrRelateMemberViewModel> {
  private final a_2<HetRestAdapter> hetRestAdapterProvider;

  public AddOrRelateMemberViewModel_Factory(a_2<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public AddOrRelateMemberViewModel get() {
    // The field is set after construction, so hetRestAdapter is still unset inside the
    // constructor.
    AddOrRelateMemberViewModel instance = newInstance();
    AddOrRelateMemberViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static AddOrRelateMemberViewModel_Factory create(a_2<HetRestAdapter> hetRestAdapterProvider) {
    return new AddOrRelateMemberViewModel_Factory(hetRestAdapterProvider);
  }

  public static AddOrRelateMemberViewModel newInstance() {
    return new AddOrRelateMemberViewModel();
  }
}
