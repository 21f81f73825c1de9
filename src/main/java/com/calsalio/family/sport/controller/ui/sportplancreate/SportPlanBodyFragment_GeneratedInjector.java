/*
 * A single-method contract for injecting the fields of a SportPlanBodyFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

public interface SportPlanBodyFragment_GeneratedInjector {
  void injectSportPlanBodyFragment(SportPlanBodyFragment sportPlanBodyFragment);
}
