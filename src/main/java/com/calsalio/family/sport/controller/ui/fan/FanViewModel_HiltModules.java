/*
 * Holds two binding pieces for FanViewModel: BindsModule exposes it as a ViewModel, and KeyModule
 * supplies its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.fan;

import androidx.lifecycle.ViewModel;

public final class FanViewModel_HiltModules {
  private FanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.fan.FanViewModel";
    }
  }
}
