package com.calsalio.family.sport.controller.ui.follow;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


/**
 * Sets the hetRestAdapter field of a FollowViewModel from a provider. injectMembers asks the
 * provider for a value on every call and stores it through the static injectHetRestAdapter.
 * FollowViewModel_Factory.get reuses that method, so constructed and member-injected instances
 * receive the field by the same write.
 */
public final class FollowViewModel_MembersInjector implements MembersInjector<FollowViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public FollowViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<FollowViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new FollowViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(FollowViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(FollowViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // This assigns the field directly, so hetRestAdapter must not be private.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
