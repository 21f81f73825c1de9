package com.calsalio.family.sport.controller.viewmodel;

import m5.b_2;
import m5.d;

public final class FactoryViewModel_HiltModules_KeyModule_ProvideFactory implements b_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FactoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created once, when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Delegates to KeyModule so that both key sources always agree.
    return d.d(FactoryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FactoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FactoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
