package com.calsalio.family.sport.controller.ui.login;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import d5.a_2;

/**
 * Sets the HetRestAdapter field on an already built ManagementViewModel. The provider is queried
 * again on every injectMembers call.
 */
public final class ManagementViewModel_MembersInjector implements a_2 {
  private final V5.a_2 hetRestAdapterProvider;

  public ManagementViewModel_MembersInjector(V5.a_2 hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a_2 create(
      V5.a_2 hetRestAdapterProvider) {
    return new ManagementViewModel_MembersInjector(hetRestAdapterProvider);
  }

  /**
   * This overload casts, so passing anything other than a ManagementViewModel throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ManagementViewModel) instance);
  }

  public void injectMembers(ManagementViewModel instance) {
    injectHetRestAdapter(instance, (HetRestAdapter) hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(ManagementViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
