/*
 * Sets PersonalCenterViewModel's hetRestAdapter field. An injector instance reads the adapter from
 * its provider, and PersonalCenterViewModel_Factory uses the static injectHetRestAdapter right
 * after construction.
 */
package com.calsalio.family.sport.controller.ui.personalcenter;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterViewModel_MembersInjector implements MembersInjector<PersonalCenterViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public PersonalCenterViewModel_MembersInjector(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<PersonalCenterViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new PersonalCenterViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(PersonalCenterViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // Direct assignment, so the field must be accessible from this package, and a null adapter is
    // stored unchanged.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
