/*
 * Creates ManagementViewModel instances from three Providers, one instance per get. Unlike the two
 * login view model factories, MyPrivateSpManager here is a constructor argument alongside the
 * Application, and only HetRestAdapter is field-injected afterwards through
 * ManagementViewModel_MembersInjector.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.internal.Factory;
import javax.inject.Provider;


import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;


public final class ManagementViewModel_Factory implements Factory<ManagementViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public ManagementViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public ManagementViewModel get() {
    // Construction comes first, so inside the ManagementViewModel constructor the hetRestAdapter
    // field is not yet injected.
    ManagementViewModel instance = newInstance(applicationProvider.get(), myPrivateSpManagerProvider.get());
    ManagementViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static ManagementViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new ManagementViewModel_Factory(applicationProvider, myPrivateSpManagerProvider, hetRestAdapterProvider);
  }

  /**
   * Builds the view model with its two constructor arguments only, leaving hetRestAdapter
   * uninjected.
   */
  public static ManagementViewModel newInstance(Application application,
      MyPrivateSpManager myPrivateSpManager) {
    return new ManagementViewModel(application, myPrivateSpManager);
  }
}
