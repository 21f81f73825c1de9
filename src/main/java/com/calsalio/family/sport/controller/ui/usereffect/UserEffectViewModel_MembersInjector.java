/*
 * Sets the hetRestAdapter field on UserEffectViewModel in one of two ways. injectMembers takes the
 * value from the stored provider. The static injectHetRestAdapter takes a value passed in
 * directly, and UserEffectViewModel_Factory calls it right after construction.
 */
package com.calsalio.family.sport.controller.ui.usereffect;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEffectViewModel_MembersInjector implements MembersInjector<UserEffectViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public UserEffectViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<UserEffectViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new UserEffectViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(UserEffectViewModel instance) {
    // The provider is asked on each call, so injecting the same instance twice can assign a
    // different adapter.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(UserEffectViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // Plain field write, which works only while the field stays non-private and non-final and is
    // visible from this package.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
