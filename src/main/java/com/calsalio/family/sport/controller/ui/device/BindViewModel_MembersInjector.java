package com.calsalio.family.sport.controller.ui.device;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


/**
 * Sets hetRestAdapter on MembersInjector BindViewModel that has already been constructed.
 */
public final class BindViewModel_MembersInjector implements MembersInjector<BindViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public BindViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<BindViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new BindViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(BindViewModel instance) {
    // Asks the provider on each call, so injecting twice can assign MembersInjector different adapter.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(BindViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
