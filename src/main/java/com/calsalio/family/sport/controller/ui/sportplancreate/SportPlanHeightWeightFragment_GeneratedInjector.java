/*
 * A single-method contract for injecting the fields of a SportPlanHeightWeightFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

public interface SportPlanHeightWeightFragment_GeneratedInjector {
  void injectSportPlanHeightWeightFragment(
      SportPlanHeightWeightFragment sportPlanHeightWeightFragment);
}
