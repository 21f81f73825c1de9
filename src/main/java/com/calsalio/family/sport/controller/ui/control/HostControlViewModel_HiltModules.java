/*
 * Holds two nested module holders for HostControlViewModel: BindsModule declares binding it as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.control;

import androidx.lifecycle.ViewModel;

public final class HostControlViewModel_HiltModules {
  private HostControlViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HostControlViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.control.HostControlViewModel";
    }
  }
}
