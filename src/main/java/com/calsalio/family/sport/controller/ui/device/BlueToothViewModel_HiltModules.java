/*
 * Declares the two bindings for BlueToothViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.device;

import androidx.lifecycle.ViewModel;

public final class BlueToothViewModel_HiltModules {
  private BlueToothViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlueToothViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.device.BlueToothViewModel";
    }
  }
}
