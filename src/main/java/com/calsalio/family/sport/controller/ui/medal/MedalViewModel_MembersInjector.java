/*
 * Sets the hetRestAdapter field on an existing MedalViewModel. injectMembers reads the provider
 * once per call, and MedalViewModel_Factory reuses the static injectHetRestAdapter after
 * construction.
 */
package com.calsalio.family.sport.controller.ui.medal;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedalViewModel_MembersInjector implements MembersInjector<MedalViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public MedalViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<MedalViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new MedalViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(MedalViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(MedalViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // This is a direct field write: a repeat call overwrites the earlier adapter, and null is
    // stored as given.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
