/*
 * Hands out the BlueToothViewModel key string through one shared factory; get() and the static
 * provide() both return KeyModule.provide() after passing it through b_2.c.
 */
package com.calsalio.family.sport.controller.ui.device;

import javax.inject.Provider;

import h.c.b_2;


public final class BlueToothViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BlueToothViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return b_2.c(BlueToothViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BlueToothViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlueToothViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
