/*
 * Dagger members injector that fills ManagementViewModel's hetRestAdapter field. injectMembers
 * takes one fresh value from the stored Provider on each call and passes it to the static
 * injectHetRestAdapter, which does the field write.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class ManagementViewModel_MembersInjector implements MembersInjector {
  private final Provider hetRestAdapterProvider;

  public ManagementViewModel_MembersInjector(Provider hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector create(
      Provider hetRestAdapterProvider) {
    return new ManagementViewModel_MembersInjector(hetRestAdapterProvider);
  }

  public void injectMembers(Object instance) {
    // The untyped overload only casts and delegates, so an argument that is not a
    // ManagementViewModel throws ClassCastException.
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
