package com.calsalio.family.sport.controller.ui.login;

import m5.b_2;
import m5.d;

/**
 * Stateless, so create() always returns the same object. INSTANCE is built when InstanceHolder is
 * first loaded, on the first create() call.
 */
public final class ManagementViewModel_HiltModules_KeyModule_ProvideFactory implements b_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return d.d(ManagementViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ManagementViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
