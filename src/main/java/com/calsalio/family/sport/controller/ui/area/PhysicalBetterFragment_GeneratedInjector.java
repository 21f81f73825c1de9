/*
 * Declares the one method Hilt's generated component implements to inject PhysicalBetterFragment.
 */
package com.calsalio.family.sport.controller.ui.area;

public interface PhysicalBetterFragment_GeneratedInjector {
  void injectPhysicalBetterFragment(PhysicalBetterFragment physicalBetterFragment);
}
