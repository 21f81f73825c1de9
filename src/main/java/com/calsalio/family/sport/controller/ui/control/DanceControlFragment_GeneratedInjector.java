/*
 * Declares a single method that performs field injection on a DanceControlFragment.
 */
package com.calsalio.family.sport.controller.ui.control;

public interface DanceControlFragment_GeneratedInjector {
  void injectDanceControlFragment(DanceControlFragment danceControlFragment);
}
