/*
 * Holds two nested module holders for BleViewModel: BindsModule declares binding it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.device;

import androidx.lifecycle.ViewModel;

public final class BleViewModel_HiltModules {
  private BleViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BleViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.device.BleViewModel";
    }
  }
}
