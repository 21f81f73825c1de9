/*
 * Sets the two injectable fields, hetRestAdapter and myPrivateSpManager, of a LoginViewModel that
 * already exists, using providers kept from construction. injectMembers fetches from both
 * providers and writes the fields in that order. LoginViewModel_Factory also calls the two static
 * inject methods directly, right after it constructs a view model.
 */
package com.calsalio.family.sport.controller.ui.login;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public LoginViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new LoginViewModel_MembersInjector(hetRestAdapterProvider, myPrivateSpManagerProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
  }

  /**
   * Both static helpers assign straight to a field, so those fields must not be private in
   * LoginViewModel. A repeated call replaces the earlier value.
   */
  public static void injectHetRestAdapter(LoginViewModel instance, HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }

  public static void injectMyPrivateSpManager(LoginViewModel instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }
}
