/*
 * A single-method contract for injecting the fields of a SportPlanCountFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

public interface SportPlanCountFragment_GeneratedInjector {
  void injectSportPlanCountFragment(SportPlanCountFragment sportPlanCountFragment);
}
