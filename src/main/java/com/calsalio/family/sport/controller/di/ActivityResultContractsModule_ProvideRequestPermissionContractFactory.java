/*
 * Same shape as the multiple-permissions factory, but for the single RequestPermission contract.
 * With no dependencies, create() returns one lazily built shared factory, and each get() calls
 * ActivityResultContractsModule again.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.activity.result.contract.ActivityResultContracts;


public final class ActivityResultContractsModule_ProvideRequestPermissionContractFactory implements Factory<ActivityResultContracts.RequestPermission> {
  @Override
  public ActivityResultContracts.RequestPermission get() {
    return provideRequestPermissionContract();
  }

  public static ActivityResultContractsModule_ProvideRequestPermissionContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityResultContracts.RequestPermission provideRequestPermissionContract() {
    return Preconditions.checkNotNullFromProvides(ActivityResultContractsModule.provideRequestPermissionContract());
  }

  public static final class InstanceHolder {
    /**
     * The JVM runs class initialization once, so concurrent first calls to create() still see a
     * single instance.
     */
    private static final ActivityResultContractsModule_ProvideRequestPermissionContractFactory INSTANCE = new ActivityResultContractsModule_ProvideRequestPermissionContractFactory();

    private InstanceHolder() {}
  }
}
