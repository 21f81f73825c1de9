package com.calsalio.family.sport.controller.ui.sportsearch;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

/**
 * Sets hetRestAdapter on an existing SportSearchViewModel. SportSearchViewModel_Factory reuses
 * injectHetRestAdapter for the same field.
 */
public final class SportSearchViewModel_MembersInjector implements a<SportSearchViewModel> {
  private final l.a.a<HetRestAdapter> hetRestAdapterProvider;

  public SportSearchViewModel_MembersInjector(l.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<SportSearchViewModel> create(
      l.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new SportSearchViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(SportSearchViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Direct field write, so hetRestAdapter must stay non-private. An earlier value is overwritten.
   */
  public static void injectHetRestAdapter(SportSearchViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
