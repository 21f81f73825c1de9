package com.calsalio.family.sport.controller.ui.login;

import m5.b_2;
import m5.d;

/**
 * Stateless, so create() always returns the same object. INSTANCE is built when InstanceHolder is
 * first loaded, which happens on the first create() call, not when this class loads.
 */
public final class LoginSettingsPwdViewModel_HiltModules_KeyModule_ProvideFactory implements b_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginSettingsPwdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return d.d(LoginSettingsPwdViewModel_HiltModules.KeyModule.provide());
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
