package com.calsalio.family.sport.controller.ui.login;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import d5.a_2;

/**
 * Sets the two injectable fields of an existing LoginPwdViewModel; LoginPwdViewModel_Factory calls
 * the static methods below directly.
 */
public final class LoginPwdViewModel_MembersInjector implements a_2<LoginPwdViewModel> {
  private final V5.a_2<HetRestAdapter> hetRestAdapterProvider;

  private final V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider;

  public LoginPwdViewModel_MembersInjector(V5.a_2<HetRestAdapter> hetRestAdapterProvider,
      V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  public static a_2<LoginPwdViewModel> create(
      V5.a_2<HetRestAdapter> hetRestAdapterProvider,
      V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new LoginPwdViewModel_MembersInjector(hetRestAdapterProvider, myPrivateSpManagerProvider);
  }

  @Override
  public void injectMembers(LoginPwdViewModel instance) {
    // hetRestAdapter is set before myPrivateSpManager, and each get() runs once per call.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
  }

  /**
   * Plain field write with no check; a null argument is stored as given.
   */
  public static void injectHetRestAdapter(LoginPwdViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }

  public static void injectMyPrivateSpManager(LoginPwdViewModel instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }
}
