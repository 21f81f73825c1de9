/*
 * A single-method contract for injecting the fields of a SportPlanTargetFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

public interface SportPlanTargetFragment_GeneratedInjector {
  void injectSportPlanTargetFragment(SportPlanTargetFragment sportPlanTargetFragment);
}
