/*
 * Pairs an abstract binding that exposes LoginPwdViewModel as a ViewModel with a KeyModule whose
 * provide returns the view model's fully qualified class name.
 */
package com.calsalio.family.sport.controller.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginPwdViewModel_HiltModules {
  private LoginPwdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginPwdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel";
    }
  }
}
