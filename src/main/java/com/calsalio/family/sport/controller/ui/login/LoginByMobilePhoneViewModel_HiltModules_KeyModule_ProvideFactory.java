/*
 * Hands out the LoginByMobilePhoneViewModel key string through one shared factory, and create()
 * always returns the InstanceHolder object.
 */
package com.calsalio.family.sport.controller.ui.login;

import javax.inject.Provider;

import dagger.internal.Preconditions;


public final class LoginByMobilePhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginByMobilePhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() returns null;
    // with the current literal, the class name passes through unchanged.
    return Preconditions.checkNotNullFromProvides(LoginByMobilePhoneViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LoginByMobilePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginByMobilePhoneViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
