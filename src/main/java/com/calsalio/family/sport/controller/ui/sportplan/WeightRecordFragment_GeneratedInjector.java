/*
 * A single-method contract for injecting the fields of a WeightRecordFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplan;

public interface WeightRecordFragment_GeneratedInjector {
  void injectWeightRecordFragment(WeightRecordFragment weightRecordFragment);
}
