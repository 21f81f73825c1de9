/*
 * Builds SettingViewModel instances on demand: get() constructs one from the Application provider,
 * then sets its hetRestAdapter field through SettingViewModel_MembersInjector before returning it.
 */
package com.calsalio.family.sport.controller.ui.setting;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SettingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SettingViewModel get() {
    SettingViewModel instance = newInstance(applicationProvider.get());
    // The adapter is a field, not a constructor argument, so it can only be set after
    // construction. Each get() call yields a new view model with fresh provider lookups.
    SettingViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SettingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SettingViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Constructs without field injection, so hetRestAdapter stays unset.
   */
  public static SettingViewModel newInstance(Application application) {
    return new SettingViewModel(application);
  }
}
