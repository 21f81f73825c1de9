/*
 * Hands out LoginPwdViewModel's class-name key as a Factory<String>. get and the static provide
 * both read KeyModule.provide and pass it through Preconditions.checkNotNullFromProvides, which
 * rejects a null. create returns the one instance held by InstanceHolder, built when that holder
 * class first initializes.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class LoginPwdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginPwdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginPwdViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LoginPwdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPwdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoginPwdViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
