/*
 * Groups the two Hilt module parts for SportRecordViewModel. BindsModule exposes it as a
 * ViewModel. KeyModule returns its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

import androidx.lifecycle.ViewModel;

public final class SportRecordViewModel_HiltModules {
  /**
   * Private constructor; only the nested types are used.
   */
  private SportRecordViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportRecordViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.sportrecord.SportRecordViewModel";
    }
  }
}
