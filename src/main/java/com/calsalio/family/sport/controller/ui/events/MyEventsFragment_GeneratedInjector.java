/*
 * Declares the call through which a Dagger component injects a MyEventsFragment.
 */
package com.calsalio.family.sport.controller.ui.events;

public interface MyEventsFragment_GeneratedInjector {
  void injectMyEventsFragment(MyEventsFragment myEventsFragment);
}
