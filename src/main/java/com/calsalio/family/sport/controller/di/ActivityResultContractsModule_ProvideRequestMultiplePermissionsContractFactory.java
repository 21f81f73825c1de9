package com.calsalio.family.sport.controller.di;

import androidx.activity.result.contract.ActivityResultContracts;

import i.c.b_2;
import i.c.d_2;

/**
 * Takes no dependencies, so every caller shares one instance. This class keeps no result, so each
 * get() calls the module again.
 */
public final class ActivityResultContractsModule_ProvideRequestMultiplePermissionsContractFactory implements b_2<ActivityResultContracts.RequestMultiplePermissions> {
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
    return d_2.d(ActivityResultContractsModule.provideRequestMultiplePermissionsContract());
  }

  /**
   * INSTANCE is built only when create() first touches this holder. Java class initialization runs
   * once, so only one factory exists, even across threads.
   */
  public static final class InstanceHolder {
    private static final ActivityResultContractsModule_ProvideRequestMultiplePermissionsContractFactory INSTANCE = new ActivityResultContractsModule_ProvideRequestMultiplePermissionsContractFactory();

    private InstanceHolder() {}
  }
}
