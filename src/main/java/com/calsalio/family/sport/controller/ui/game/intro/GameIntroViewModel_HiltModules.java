/*
 * Groups the Hilt module pieces for GameIntroViewModel: BindsModule binds it to the ViewModel
 * type, and KeyModule supplies its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.game.intro;

import androidx.lifecycle.ViewModel;

public final class GameIntroViewModel_HiltModules {
  private GameIntroViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GameIntroViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.game.intro.GameIntroViewModel";
    }
  }
}
