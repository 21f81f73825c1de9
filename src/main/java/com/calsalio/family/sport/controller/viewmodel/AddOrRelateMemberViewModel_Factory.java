/*
 * Dagger factory that builds AddOrRelateMemberViewModel through its no-argument constructor and
 * then sets its HetRestAdapter field through the members injector. Each get() returns a new
 * instance and asks the provider for the adapter again; whether that adapter is shared depends on
 * the provider.
 */
package com.calsalio.family.sport.controller.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class AddOrRelateMemberViewModel_Factory implements Factory<AddOrRelateMemberViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public AddOrRelateMemberViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public AddOrRelateMemberViewModel get() {
    // The field is filled only after construction, so the constructor cannot use hetRestAdapter.
    AddOrRelateMemberViewModel instance = newInstance();
    AddOrRelateMemberViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static AddOrRelateMemberViewModel_Factory create(Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new AddOrRelateMemberViewModel_Factory(hetRestAdapterProvider);
  }

  public static AddOrRelateMemberViewModel newInstance() {
    return new AddOrRelateMemberViewModel();
  }
}
