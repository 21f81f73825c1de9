/*
 * A single-method contract for injecting the fields of a SportPlanFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplan;

public interface SportPlanFragment_GeneratedInjector {
  void injectSportPlanFragment(SportPlanFragment sportPlanFragment);
}
