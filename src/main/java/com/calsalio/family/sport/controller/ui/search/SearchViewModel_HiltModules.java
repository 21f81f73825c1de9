/*
 * Groups two holders for SearchViewModel: an abstract binding of it as a ViewModel, and a key
 * supplier that returns its fully qualified class name as a String.
 */
package com.calsalio.family.sport.controller.ui.search;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.search.SearchViewModel";
    }
  }
}
