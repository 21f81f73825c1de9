/*
 * Declares the single method a component uses to inject SportControlFragment.
 */
package com.calsalio.family.sport.controller.ui.sport;

public interface SportControlFragment_GeneratedInjector {
  void injectSportControlFragment(SportControlFragment sportControlFragment);
}
