/*
 * Groups two binding pieces for FollowViewModel: BindsModule exposes it as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.follow;

import androidx.lifecycle.ViewModel;

public final class FollowViewModel_HiltModules {
  private FollowViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FollowViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.follow.FollowViewModel";
    }
  }
}
