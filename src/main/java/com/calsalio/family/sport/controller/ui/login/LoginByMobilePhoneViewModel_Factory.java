package com.calsalio.family.sport.controller.ui.login;

import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class LoginByMobilePhoneViewModel_Factory implements Provider<LoginByMobilePhoneViewModel> {
  private final Provider<HetRestAdapter> restAdapterProvider;

  public LoginByMobilePhoneViewModel_Factory(Provider<HetRestAdapter> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Builds Provider new view model on each call, reading restAdapterProvider each time; unlike the
   * Bluetooth factory, no field is set afterward.
   */
  @Override
  public LoginByMobilePhoneViewModel get() {
    return newInstance(restAdapterProvider.get());
  }

  public static LoginByMobilePhoneViewModel_Factory create(
      Provider<HetRestAdapter> restAdapterProvider) {
    return new LoginByMobilePhoneViewModel_Factory(restAdapterProvider);
  }

  public static LoginByMobilePhoneViewModel newInstance(HetRestAdapter restAdapter) {
    return new LoginByMobilePhoneViewModel(restAdapter);
  }
}
