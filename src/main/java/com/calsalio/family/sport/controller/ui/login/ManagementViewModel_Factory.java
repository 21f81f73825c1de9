package com.calsalio.family.sport.controller.ui.login;

import V5.a_2;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import m5.b_2;

/**
 * Builds a ManagementViewModel: constructor arguments first, then the one injected field.
 */
public final class ManagementViewModel_Factory implements b_2<ManagementViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final a_2<HetRestAdapter> hetRestAdapterProvider;

  public ManagementViewModel_Factory(a_2<Application> applicationProvider,
      a_2<MyPrivateSpManager> myPrivateSpManagerProvider,
      a_2<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public ManagementViewModel get() {
    // Here MyPrivateSpManager goes through the constructor, and only HetRestAdapter is assigned
    // afterwards, so hetRestAdapter is still unset while the constructor runs.
    ManagementViewModel instance = newInstance(applicationProvider.get(), myPrivateSpManagerProvider.get());
    ManagementViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static ManagementViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<MyPrivateSpManager> myPrivateSpManagerProvider,
      a_2<HetRestAdapter> hetRestAdapterProvider) {
    return new ManagementViewModel_Factory(applicationProvider, myPrivateSpManagerProvider, hetRestAdapterProvider);
  }

  /**
   * Constructs only; hetRestAdapter stays unset unless the caller assigns it.
   */
  public static ManagementViewModel newInstance(Application application,
      MyPrivateSpManager myPrivateSpManager) {
    return new ManagementViewModel(application, myPrivateSpManager);
  }
}
