/*
 * Holds the Hilt wiring for MarkRecordFragmentViewModel. BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies its fully qualified class name as the key string.
 */
package com.calsalio.family.sport.controller.ui.markrecord;

import androidx.lifecycle.ViewModel;

public final class MarkRecordFragmentViewModel_HiltModules {
  /**
   * The private constructors keep the outer holder and its nested modules from being instantiated.
   */
  private MarkRecordFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MarkRecordFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.markrecord.MarkRecordFragmentViewModel";
    }
  }
}
