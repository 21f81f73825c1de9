/*
 * Builds a fully wired LoginViewModel on each get call. The Application and one HetRestAdapter go
 * to the constructor. A second HetRestAdapter and a MyPrivateSpManager are then set as fields
 * through LoginViewModel_MembersInjector. The constructor adapter and the field adapter come from
 * two separate providers, so they may or may not be the same object. The static create and
 * newInstance let callers either keep a factory or build an instance from values they already
 * have.
 */
package com.calsalio.family.sport.controller.ui.login;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> restAdapterProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public LoginViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> restAdapterProvider, Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // The fields are set only after the constructor returns, so the constructor cannot use
    // hetRestAdapter or myPrivateSpManager. At that point they still hold Java's default null.
    LoginViewModel instance = newInstance(applicationProvider.get(), restAdapterProvider.get());
    LoginViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    LoginViewModel_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    return instance;
  }

  public static LoginViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> restAdapterProvider, Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new LoginViewModel_Factory(applicationProvider, restAdapterProvider, hetRestAdapterProvider, myPrivateSpManagerProvider);
  }

  /**
   * Does no field injection, so an instance built only through this has hetRestAdapter and
   * myPrivateSpManager left null.
   */
  public static LoginViewModel newInstance(Application application, HetRestAdapter restAdapter) {
    return new LoginViewModel(application, restAdapter);
  }
}
