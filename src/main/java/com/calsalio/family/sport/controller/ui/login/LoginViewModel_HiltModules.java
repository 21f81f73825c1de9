/*
 * Pairs the Hilt binding of LoginViewModel as a ViewModel with the string key it is found under,
 * which is the view model's fully qualified class name.
 */
package com.calsalio.family.sport.controller.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.login.LoginViewModel";
    }
  }
}
