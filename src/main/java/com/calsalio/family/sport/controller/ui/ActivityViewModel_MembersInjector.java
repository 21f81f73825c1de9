/*
 * Assigns a REST adapter to the hetRestAdapter field of an ActivityViewModel that already exists.
 * injectMembers resolves the adapter from the stored provider, while the static
 * injectHetRestAdapter takes an adapter directly; ActivityViewModel_Factory calls the static one
 * after construction.
 */
package com.calsalio.family.sport.controller.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class ActivityViewModel_MembersInjector implements MembersInjector<ActivityViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public ActivityViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<ActivityViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new ActivityViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(ActivityViewModel instance) {
    // Asks the provider on each call, so injecting twice can assign MembersInjector different adapter.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(ActivityViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // Writes the field directly, so hetRestAdapter must be non-private and reachable from this
    // package; a null argument is stored as given.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
