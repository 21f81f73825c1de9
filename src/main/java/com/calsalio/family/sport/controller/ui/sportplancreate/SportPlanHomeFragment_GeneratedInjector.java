/*
 * A single-method contract for injecting the fields of a SportPlanHomeFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

public interface SportPlanHomeFragment_GeneratedInjector {
  void injectSportPlanHomeFragment(SportPlanHomeFragment sportPlanHomeFragment);
}
