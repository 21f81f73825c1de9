/*
 * Builds SportSearchViewModel instances. get() calls the no-argument constructor and only
 * afterwards sets hetRestAdapter from the provider, so the adapter is filled after construction
 * rather than passed in.
 */
package com.calsalio.family.sport.controller.ui.sportsearch;

import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


/**
 * Produces Provider SportSearchViewModel with hetRestAdapter already set.
 */
public final class SportSearchViewModel_Factory implements Provider<SportSearchViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportSearchViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportSearchViewModel get() {
    SportSearchViewModel instance = newInstance();
    // The constructor has already finished here, so any code run inside it sees hetRestAdapter
    // still unset.
    SportSearchViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SportSearchViewModel_Factory create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportSearchViewModel_Factory(hetRestAdapterProvider);
  }

  public static SportSearchViewModel newInstance() {
    return new SportSearchViewModel();
  }
}
