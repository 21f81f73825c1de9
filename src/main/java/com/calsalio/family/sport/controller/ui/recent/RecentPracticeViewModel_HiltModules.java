package com.calsalio.family.sport.controller.ui.recent;

import androidx.lifecycle.ViewModel;

public final class RecentPracticeViewModel_HiltModules {
  private RecentPracticeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RecentPracticeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the fully qualified name of RecentPracticeViewModel. Update it if the class
      // moves.
      return "com.calsalio.family.sport.controller.ui.recent.RecentPracticeViewModel";
    }
  }
}
