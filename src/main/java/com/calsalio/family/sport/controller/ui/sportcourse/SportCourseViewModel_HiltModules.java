/*
 * Holds two module stubs for SportCourseViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key module that returns its fully qualified class name.
 */
package com.calsalio.family.sport.controller.ui.sportcourse;

import androidx.lifecycle.ViewModel;

public final class SportCourseViewModel_HiltModules {
  private SportCourseViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SportCourseViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel";
    }
  }
}
