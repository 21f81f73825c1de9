/*
 * Sets the hetRestAdapter field on an existing WebViewModel. The factory calls the static
 * injectHetRestAdapter right after construction.
 */
package com.calsalio.family.sport.controller.ui.webpage;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public WebViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<WebViewModel> create(Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new WebViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(WebViewModel instance) {
    // Asks the provider again on each call, so its scoping decides whether the same adapter is
    // reused.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(WebViewModel instance, HetRestAdapter hetRestAdapter) {
    // Assigns the field directly, so hetRestAdapter must remain visible to this package.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
