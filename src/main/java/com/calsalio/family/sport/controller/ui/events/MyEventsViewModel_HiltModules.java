/*
 * Holds the Hilt modules for MyEventsViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * returns its fully qualified class name as the lookup key.
 */
package com.calsalio.family.sport.controller.ui.events;

import androidx.lifecycle.ViewModel;

public final class MyEventsViewModel_HiltModules {
  private MyEventsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MyEventsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.events.MyEventsViewModel";
    }
  }
}
