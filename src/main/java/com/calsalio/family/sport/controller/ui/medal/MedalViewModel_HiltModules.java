/*
 * Holds the Hilt wiring for MedalViewModel. BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as the key string.
 */
package com.calsalio.family.sport.controller.ui.medal;

import androidx.lifecycle.ViewModel;

public final class MedalViewModel_HiltModules {
  /**
   * The private constructors prevent instantiation of the holder and of its module classes.
   */
  private MedalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MedalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.medal.MedalViewModel";
    }
  }
}
