/*
 * Declares the one method Hilt's generated component implements to inject PhysicalImproveFragment.
 */
package com.calsalio.family.sport.controller.ui.area;

public interface PhysicalImproveFragment_GeneratedInjector {
  void injectPhysicalImproveFragment(PhysicalImproveFragment physicalImproveFragment);
}
