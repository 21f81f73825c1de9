/*
 * Groups two holders for ResetPhoneViewModel: an abstract binding of it as a ViewModel, and a key
 * supplier that returns its fully qualified class name as a String.
 */
package com.calsalio.family.sport.controller.ui.resetphone;

import androidx.lifecycle.ViewModel;

public final class ResetPhoneViewModel_HiltModules {
  private ResetPhoneViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ResetPhoneViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel";
    }
  }
}
