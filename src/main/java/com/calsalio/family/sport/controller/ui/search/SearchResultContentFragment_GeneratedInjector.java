/*
 * Declares one method that takes a SearchResultContentFragment for member injection.
 */
package com.calsalio.family.sport.controller.ui.search;

public interface SearchResultContentFragment_GeneratedInjector {
  void injectSearchResultContentFragment(SearchResultContentFragment searchResultContentFragment);
}
