/*
 * Assigns the hetRestAdapter and myPrivateSpManager fields of an existing
 * LoginSettingsPwdViewModel. The injector keeps a Provider for each; injectMembers resolves both
 * and delegates to the two static setters, which LoginSettingsPwdViewModel_Factory also calls
 * directly after constructing a view model.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;


public final class LoginSettingsPwdViewModel_MembersInjector implements MembersInjector<LoginSettingsPwdViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public LoginSettingsPwdViewModel_MembersInjector(
      Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  public static MembersInjector<LoginSettingsPwdViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new LoginSettingsPwdViewModel_MembersInjector(hetRestAdapterProvider, myPrivateSpManagerProvider);
  }

  @Override
  public void injectMembers(LoginSettingsPwdViewModel instance) {
    // The adapter is written first; should its Provider throw, the manager field is not touched on
    // this call.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
  }

  /**
   * Direct field writes with no null check, so injecting twice replaces the earlier objects.
   */
  public static void injectHetRestAdapter(LoginSettingsPwdViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }

  public static void injectMyPrivateSpManager(LoginSettingsPwdViewModel instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }
}
