/*
 * Exposes the UserDataCenterViewModel key string as a factory. create() returns one shared
 * instance. Both get() and provide() read KeyModule.provide() and pass the result through a
 * not-null check before returning it.
 */
package com.calsalio.family.sport.controller.ui.setting;

import dagger.internal.Preconditions;
import dagger.internal.Factory;



@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDataCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static UserDataCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // The KeyModule string passes through Factory.c on every call, and get() returns this same value.
  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide() returns null, so a null key fails at
    // this point and not later where it is used.
    return Preconditions.checkNotNullFromProvides(UserDataCenterViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final UserDataCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDataCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
