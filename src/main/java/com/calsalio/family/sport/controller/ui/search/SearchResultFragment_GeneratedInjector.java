/*
 * Declares one method that takes a SearchResultFragment for member injection.
 */
package com.calsalio.family.sport.controller.ui.search;

public interface SearchResultFragment_GeneratedInjector {
  void injectSearchResultFragment(SearchResultFragment searchResultFragment);
}
