/*
 * A single-method contract for injecting the fields of a SportPlanSelectFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplan;

public interface SportPlanSelectFragment_GeneratedInjector {
  void injectSportPlanSelectFragment(SportPlanSelectFragment sportPlanSelectFragment);
}
