package com.calsalio.family.sport.controller.ui.sportsstatistics;

import i.c.b_2;
import i.c.d_2;

/**
 * This class keeps no state, and create() always returns the one shared INSTANCE.
 */
public final class SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory implements b_2<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns the KeyModule key string after passing it through d_2.d.
   */
  public static String provide() {
    return d_2.d(SportStatisticViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building INSTANCE until create() is first called.
   */
  public static final class InstanceHolder {
    private static final SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportStatisticViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
