/*
 * Pairs two Hilt module halves for GenerationViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key provider returning its fully qualified class name as a string.
 */
package com.calsalio.family.sport.controller.maintenance.device;

import androidx.lifecycle.ViewModel;

public final class GenerationViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private GenerationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GenerationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.maintenance.device.GenerationViewModel";
    }
  }
}
