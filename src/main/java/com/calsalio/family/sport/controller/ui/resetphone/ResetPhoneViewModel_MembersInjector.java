/*
 * Sets the hetRestAdapter field on a ResetPhoneViewModel from a provider stored at construction.
 * injectMembers fetches a value from the provider on each call. The static injectHetRestAdapter
 * does the bare assignment, and ResetPhoneViewModel_Factory calls it directly right after
 * construction.
 */
package com.calsalio.family.sport.controller.ui.resetphone;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPhoneViewModel_MembersInjector implements MembersInjector<ResetPhoneViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public ResetPhoneViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<ResetPhoneViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new ResetPhoneViewModel_MembersInjector(hetRestAdapterProvider);
  }

  public static void injectHetRestAdapter(ResetPhoneViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // A plain assignment that replaces any earlier value; no null check is made here.
    instance.hetRestAdapter = hetRestAdapter;
  }

  @Override
  public void injectMembers(ResetPhoneViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }
}
