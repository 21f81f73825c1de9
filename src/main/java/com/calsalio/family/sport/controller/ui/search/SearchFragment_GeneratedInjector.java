/*
 * Declares one method that takes a SearchFragment for member injection.
 */
package com.calsalio.family.sport.controller.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
