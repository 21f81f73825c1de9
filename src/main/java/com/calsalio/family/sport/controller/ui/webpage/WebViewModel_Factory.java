/*
 * Builds WebViewModel instances in two steps: constructor injection with the Application, then
 * field injection of the HetRestAdapter through the members injector.
 */
package com.calsalio.family.sport.controller.ui.webpage;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public WebViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public WebViewModel get() {
    WebViewModel instance = newInstance(applicationProvider.get());
    // The field is set only after construction, so hetRestAdapter is still null while the
    // WebViewModel constructor runs.
    WebViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static WebViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new WebViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Returns a view model without its injected field, so a caller using this directly must set
   * hetRestAdapter itself.
   */
  public static WebViewModel newInstance(Application application) {
    return new WebViewModel(application);
  }
}
