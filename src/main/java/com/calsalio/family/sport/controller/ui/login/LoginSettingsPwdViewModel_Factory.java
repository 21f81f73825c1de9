/*
 * Produces LoginSettingsPwdViewModel objects, one per get call, from four Providers. Construction
 * takes the Application and a HetRestAdapter; afterwards the hetRestAdapter and myPrivateSpManager
 * fields are written through LoginSettingsPwdViewModel_MembersInjector's static setters. Because
 * the constructor argument and the field each come from their own HetRestAdapter Provider, the
 * view model can hold two different adapter objects unless the Providers return the same one.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;


public final class LoginSettingsPwdViewModel_Factory implements Factory<LoginSettingsPwdViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> restAdapterProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public LoginSettingsPwdViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> restAdapterProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  @Override
  public LoginSettingsPwdViewModel get() {
    // Field injection follows construction, so during the constructor both injected fields still
    // hold their values from before injection.
    LoginSettingsPwdViewModel instance = newInstance(applicationProvider.get(), restAdapterProvider.get());
    LoginSettingsPwdViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    LoginSettingsPwdViewModel_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    return instance;
  }

  /**
   * Stores the Providers in a new factory; nothing is resolved until get.
   */
  public static LoginSettingsPwdViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> restAdapterProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new LoginSettingsPwdViewModel_Factory(applicationProvider, restAdapterProvider, hetRestAdapterProvider, myPrivateSpManagerProvider);
  }

  /**
   * Constructs without any field injection.
   */
  public static LoginSettingsPwdViewModel newInstance(Application application,
      HetRestAdapter restAdapter) {
    return new LoginSettingsPwdViewModel(application, restAdapter);
  }
}
