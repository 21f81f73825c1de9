/*
 * Sets the hetRestAdapter field of an already built FamilyMemberViewModel. injectMembers draws one
 * adapter from the provider per call. The static injectHetRestAdapter does the plain assignment,
 * and FamilyMemberViewModel_Factory.get() also calls it right after construction.
 */
package com.calsalio.family.sport.controller.ui.family;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



public final class FamilyMemberViewModel_MembersInjector implements MembersInjector<FamilyMemberViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public FamilyMemberViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<FamilyMemberViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new FamilyMemberViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(FamilyMemberViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Overwrites any earlier value, and a null adapter is stored unchanged.
   */
  public static void injectHetRestAdapter(FamilyMemberViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
