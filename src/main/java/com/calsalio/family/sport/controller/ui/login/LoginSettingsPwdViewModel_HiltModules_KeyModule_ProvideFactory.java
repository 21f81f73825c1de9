/*
 * Exposes the LoginSettingsPwdViewModel class-name key through Factory<String>. Both get and the
 * static provide read KeyModule.provide and wrap it in Preconditions.checkNotNullFromProvides,
 * which throws on a null value instead of returning it. create never builds a new factory: it
 * returns the single instance stored in InstanceHolder, initialized on first access to that
 * holder.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class LoginSettingsPwdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginSettingsPwdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginSettingsPwdViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final LoginSettingsPwdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginSettingsPwdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoginSettingsPwdViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
