/*
 * Sets the hetRestAdapter field of a FanViewModel from a provider. injectMembers asks the provider
 * on every call and writes through the static injectHetRestAdapter. FanViewModel_Factory.get calls
 * that same method, so both the construction path and the member-injection path set the field the
 * same way.
 */
package com.calsalio.family.sport.controller.ui.fan;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class FanViewModel_MembersInjector implements MembersInjector<FanViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public FanViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<FanViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new FanViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(FanViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(FanViewModel instance, HetRestAdapter hetRestAdapter) {
    // This is a direct field write, so hetRestAdapter must not be private.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
