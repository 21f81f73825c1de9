/*
 * Holds two nested pieces for LoginSettingsPwdViewModel: an abstract binds method that returns it
 * typed as ViewModel, and KeyModule.provide, which returns the view model's fully qualified class
 * name as a String.
 */
package com.calsalio.family.sport.controller.ui.login;

import androidx.lifecycle.ViewModel;

public final class LoginSettingsPwdViewModel_HiltModules {
  private LoginSettingsPwdViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginSettingsPwdViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.login.LoginSettingsPwdViewModel";
    }
  }
}
