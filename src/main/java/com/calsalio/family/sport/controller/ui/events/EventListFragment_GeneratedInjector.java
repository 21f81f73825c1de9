/*
 * Declares the call through which a Dagger component injects an EventListFragment.
 */
package com.calsalio.family.sport.controller.ui.events;

public interface EventListFragment_GeneratedInjector {
  void injectEventListFragment(EventListFragment eventListFragment);
}
