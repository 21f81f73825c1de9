/*
 * Builds a VerificationCodeViewModel by passing the HetRestAdapter straight to its constructor,
 * with no field injection afterwards. Each get() fetches from the provider and returns a new
 * instance. create only wraps the provider, and newInstance builds an instance from an adapter the
 * caller already holds.
 */
package com.calsalio.family.sport.controller.ui.resetphone;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationCodeViewModel_Factory implements Factory<VerificationCodeViewModel> {
  private final Provider<HetRestAdapter> restAdapterProvider;

  public VerificationCodeViewModel_Factory(Provider<HetRestAdapter> restAdapterProvider) {
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public VerificationCodeViewModel get() {
    return newInstance(restAdapterProvider.get());
  }

  public static VerificationCodeViewModel_Factory create(
      Provider<HetRestAdapter> restAdapterProvider) {
    return new VerificationCodeViewModel_Factory(restAdapterProvider);
  }

  public static VerificationCodeViewModel newInstance(HetRestAdapter restAdapter) {
    return new VerificationCodeViewModel(restAdapter);
  }
}
