package com.calsalio.family.sport.controller.ui.login;

import V5.a_2;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import m5.b_2;

/**
 * Builds a LoginSettingsPwdViewModel in two stages: constructor arguments first, then field
 * assignment through LoginSettingsPwdViewModel_MembersInjector.
 */
public final class LoginSettingsPwdViewModel_Factory implements b_2<LoginSettingsPwdViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<HetRestAdapter> restAdapterProvider;

  /**
   * This is a second HetRestAdapter source, separate from restAdapterProvider; one feeds the
   * constructor and the other the field, so the two may differ.
   */
  private final a_2<HetRestAdapter> hetRestAdapterProvider;

  private final a_2<MyPrivateSpManager> myPrivateSpManagerProvider;

  public LoginSettingsPwdViewModel_Factory(a_2<Application> applicationProvider,
      a_2<HetRestAdapter> restAdapterProvider,
      a_2<HetRestAdapter> hetRestAdapterProvider,
      a_2<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  @Override
  public LoginSettingsPwdViewModel get() {
    // The fields are assigned only after the constructor returns, so code running inside the
    // constructor sees hetRestAdapter and myPrivateSpManager still unset.
    LoginSettingsPwdViewModel instance = newInstance(applicationProvider.get(), restAdapterProvider.get());
    LoginSettingsPwdViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    LoginSettingsPwdViewModel_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    return instance;
  }

  public static LoginSettingsPwdViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<HetRestAdapter> restAdapterProvider,
      a_2<HetRestAdapter> hetRestAdapterProvider,
      a_2<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new LoginSettingsPwdViewModel_Factory(applicationProvider, restAdapterProvider, hetRestAdapterProvider, myPrivateSpManagerProvider);
  }

  /**
   * Constructs only; a view model made this way has no injected fields until someone assigns them.
   */
  public static LoginSettingsPwdViewModel newInstance(Application application,
      HetRestAdapter restAdapter) {
    return new LoginSettingsPwdViewModel(application, restAdapter);
  }
}
