/*
 * Declares the one method Hilt's generated component implements to inject EvaluateMainFragment.
 */
package com.calsalio.family.sport.controller.ui.area;

public interface EvaluateMainFragment_GeneratedInjector {
  void injectEvaluateMainFragment(EvaluateMainFragment evaluateMainFragment);
}
