/*
 * Sets the hetRestAdapter field of an existing SettingViewModel from a provider kept since
 * construction. SettingViewModel_Factory calls the static injectHetRestAdapter directly instead of
 * going through injectMembers.
 */
package com.calsalio.family.sport.controller.ui.setting;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingViewModel_MembersInjector implements MembersInjector<SettingViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SettingViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<SettingViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SettingViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(SettingViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Plain field assignment: a second call overwrites the earlier adapter, and null is stored
   * unchecked.
   */
  public static void injectHetRestAdapter(SettingViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
