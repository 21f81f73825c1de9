/*
 * Pairs SportControlViewModel with the ViewModel type and with a string key equal to its fully
 * qualified class name. Every class here has a private constructor.
 */
package com.calsalio.family.sport.controller.ui.sport;

import androidx.lifecycle.ViewModel;

public final class SportControlViewModel_HiltModules {
  private SportControlViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportControlViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.sport.SportControlViewModel";
    }
  }
}
