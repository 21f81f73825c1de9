package com.calsalio.family.sport.controller.ui.login;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import k.a.a;

public final class LoginByMobilePhoneViewModel_Factory implements a<LoginByMobilePhoneViewModel> {
  private final a<HetRestAdapter> restAdapterProvider;

  public LoginByMobilePhoneViewModel_Factory(a<HetRestAdapter> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  /**
   * Builds a new view model on each call, reading restAdapterProvider each time; unlike the
   * Bluetooth factory, no field is set afterward.
   */
  @Override
  public LoginByMobilePhoneViewModel get() {
    return newInstance(restAdapterProvider.get());
  }

  public static LoginByMobilePhoneViewModel_Factory create(
      a<HetRestAdapter> restAdapterProvider) {
    return new LoginByMobilePhoneViewModel_Factory(restAdapterProvider);
  }

  public static LoginByMobilePhoneViewModel newInstance(HetRestAdapter restAdapter) {
    return new LoginByMobilePhoneViewModel(restAdapter);
  }
}
