/*
 * A single-method contract for injecting the fields of a TargetResetFragment.
 */
package com.calsalio.family.sport.controller.ui.sportplan;

public interface TargetResetFragment_GeneratedInjector {
  void injectTargetResetFragment(TargetResetFragment targetResetFragment);
}
