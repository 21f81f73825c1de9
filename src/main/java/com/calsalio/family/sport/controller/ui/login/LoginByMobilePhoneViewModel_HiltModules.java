/*
 * Declares the two bindings for LoginByMobilePhoneViewModel: BindsModule exposes it as a
 * ViewModel, and KeyModule returns its class name as a literal string, which will not follow a
 * rename or package move.
 */
package com.calsalio.family.sport.controller.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginByMobilePhoneViewModel_HiltModules {
  private LoginByMobilePhoneViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginByMobilePhoneViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.login.LoginByMobilePhoneViewModel";
    }
  }
}
