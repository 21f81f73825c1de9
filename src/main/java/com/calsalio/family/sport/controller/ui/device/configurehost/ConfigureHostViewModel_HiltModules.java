/*
 * Groups two Hilt modules for ConfigureHostViewModel: BindsModule maps it to the ViewModel type,
 * and KeyModule supplies its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.device.configurehost;

import androidx.lifecycle.ViewModel;

public final class ConfigureHostViewModel_HiltModules {
  private ConfigureHostViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConfigureHostViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.device.configurehost.ConfigureHostViewModel";
    }
  }
}
