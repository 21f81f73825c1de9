/*
 * Declares the one method Hilt's generated component implements to inject AreaPlanFragment.
 */
package com.calsalio.family.sport.controller.ui.area;

public interface AreaPlanFragment_GeneratedInjector {
  void injectAreaPlanFragment(AreaPlanFragment areaPlanFragment);
}
