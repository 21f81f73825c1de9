/*
 * Sets the hetRestAdapter field on a SearchViewModel from a provider stored at construction.
 * injectMembers fetches a value from the provider on each call. The static injectHetRestAdapter
 * does the bare assignment, and SearchViewModel_Factory calls it directly right after
 * construction.
 */
package com.calsalio.family.sport.controller.ui.search;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchViewModel_MembersInjector implements MembersInjector<SearchViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SearchViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<SearchViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SearchViewModel_MembersInjector(hetRestAdapterProvider);
  }

  public static void injectHetRestAdapter(SearchViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // A plain assignment that replaces any earlier value; no null check is made here.
    instance.hetRestAdapter = hetRestAdapter;
  }

  @Override
  public void injectMembers(SearchViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }
}
