/*
 * Builds LoginPwdViewModel instances on demand from four Providers. get constructs the view model
 * with an Application and one HetRestAdapter, then uses LoginPwdViewModel_MembersInjector's static
 * setters to fill its hetRestAdapter and myPrivateSpManager fields. The constructor argument and
 * the field each come from their own HetRestAdapter Provider, called once per get, so they are
 * distinct objects unless the Providers return a shared one.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;


public final class LoginPwdViewModel_Factory implements Factory<LoginPwdViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> restAdapterProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public LoginPwdViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> restAdapterProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  @Override
  public LoginPwdViewModel get() {
    // The constructor finishes before either field is set, so code inside the constructor sees
    // those fields with their values from before injection.
    LoginPwdViewModel instance = newInstance(applicationProvider.get(), restAdapterProvider.get());
    LoginPwdViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    LoginPwdViewModel_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    return instance;
  }

  public static LoginPwdViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> restAdapterProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new LoginPwdViewModel_Factory(applicationProvider, restAdapterProvider, hetRestAdapterProvider, myPrivateSpManagerProvider);
  }

  /**
   * Static constructor call with no field injection; an instance made this way has neither
   * injected field set by this class.
   */
  public static LoginPwdViewModel newInstance(Application application,
      HetRestAdapter restAdapter) {
    return new LoginPwdViewModel(application, restAdapter);
  }
}
