/*
 * Declares one method that takes a SearchResultUserFragment for member injection.
 */
package com.calsalio.family.sport.controller.ui.search;

public interface SearchResultUserFragment_GeneratedInjector {
  void injectSearchResultUserFragment(SearchResultUserFragment searchResultUserFragment);
}
