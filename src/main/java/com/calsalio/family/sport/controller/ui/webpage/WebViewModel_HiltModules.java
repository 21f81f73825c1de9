/*
 * Groups the two modules that register WebViewModel: one binds it as a ViewModel, and the other
 * supplies the class's fully qualified name as its lookup key.
 */
package com.calsalio.family.sport.controller.ui.webpage;

import androidx.lifecycle.ViewModel;

/**
 * Hilt module for installing {@link WebViewModel}.
 */
public final class WebViewModel_HiltModules {
  private WebViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(WebViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.webpage.WebViewModel";
    }
  }
}
