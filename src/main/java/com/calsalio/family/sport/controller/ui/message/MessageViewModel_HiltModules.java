/*
 * Holds two modules that cannot be instantiated: KeyModule returns MessageViewModel's fully
 * qualified class name as a string key, and BindsModule maps MessageViewModel to ViewModel.
 */
package com.calsalio.family.sport.controller.ui.message;

import androidx.lifecycle.ViewModel;

public final class MessageViewModel_HiltModules {
  private MessageViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.message.MessageViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MessageViewModel vm);
  }
}
