/*
 * Groups two holders for QuestionViewModel. BindsModule exposes it as a ViewModel, and KeyModule
 * supplies QuestionViewModel's fully qualified class name as a string key.
 */
package com.calsalio.family.sport.controller.ui.question;

import androidx.lifecycle.ViewModel;

public final class QuestionViewModel_HiltModules {
  private QuestionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(QuestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.question.QuestionViewModel";
    }
  }
}
