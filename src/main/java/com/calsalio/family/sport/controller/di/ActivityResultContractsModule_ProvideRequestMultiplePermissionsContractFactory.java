/*
 * Supplies the androidx RequestMultiplePermissions contract for injection. get() and the static
 * provide method both defer to ActivityResultContractsModule and reject a null result. create()
 * hands back one shared factory held by InstanceHolder.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.activity.result.contract.ActivityResultContracts;


public final class ActivityResultContractsModule_ProvideRequestMultiplePermissionsContractFactory implements Factory<ActivityResultContracts.RequestMultiplePermissions> {
  @Override
  public ActivityResultContracts.RequestMultiplePermissions get() {
    return provideRequestMultiplePermissionsContract();
  }

  public static ActivityResultContractsModule_ProvideRequestMultiplePermissionsContractFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityResultContracts.RequestMultiplePermissions provideRequestMultiplePermissionsContract(
      ) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a caller
    // never receives a null contract from here.
    return Preconditions.checkNotNullFromProvides(ActivityResultContractsModule.provideRequestMultiplePermissionsContract());
  }

  /**
   * Lazy holder: INSTANCE is built only when create() first touches this class.
   */
  public static final class InstanceHolder {
    private static final ActivityResultContractsModule_ProvideRequestMultiplePermissionsContractFactory INSTANCE = new ActivityResultContractsModule_ProvideRequestMultiplePermissionsContractFactory();

    private InstanceHolder() {}
  }
}
