/*
 * Pairs UserEffectViewModel with two module holders: BindsModule maps it to the ViewModel type,
 * and KeyModule returns its fully qualified class name as a lookup key.
 */
package com.calsalio.family.sport.controller.ui.usereffect;

import androidx.lifecycle.ViewModel;

public final class UserEffectViewModel_HiltModules {
  private UserEffectViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UserEffectViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.usereffect.UserEffectViewModel";
    }
  }
}
