/*
 * A single-method contract for injecting the fields of a SportPlanWeekFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

public interface SportPlanWeekFragment_GeneratedInjector {
  void injectSportPlanWeekFragment(SportPlanWeekFragment sportPlanWeekFragment);
}
