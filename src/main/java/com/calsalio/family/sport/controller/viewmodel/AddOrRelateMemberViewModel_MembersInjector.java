/*
 * Sets the injectable hetRestAdapter field of an existing AddOrRelateMemberViewModel.
 * injectMembers pulls a value from the provider on every call, while the static
 * injectHetRestAdapter lets the factory assign a value it has already obtained.
 */
package com.calsalio.family.sport.controller.viewmodel;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class AddOrRelateMemberViewModel_MembersInjector implements MembersInjector<AddOrRelateMemberViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public AddOrRelateMemberViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<AddOrRelateMemberViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new AddOrRelateMemberViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(AddOrRelateMemberViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(AddOrRelateMemberViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // Writes the field directly, so hetRestAdapter must be non-private and visible from this
    // package.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
