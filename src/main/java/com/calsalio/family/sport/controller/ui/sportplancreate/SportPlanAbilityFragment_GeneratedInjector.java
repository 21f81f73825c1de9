/*
 * A single-method contract for injecting the fields of a SportPlanAbilityFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

public interface SportPlanAbilityFragment_GeneratedInjector {
  void injectSportPlanAbilityFragment(SportPlanAbilityFragment sportPlanAbilityFragment);
}
