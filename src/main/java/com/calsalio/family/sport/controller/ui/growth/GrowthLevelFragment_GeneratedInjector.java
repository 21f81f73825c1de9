/*
 * Declares the single method through which a GrowthLevelFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.growth;

public interface GrowthLevelFragment_GeneratedInjector {
  void injectGrowthLevelFragment(GrowthLevelFragment growthLevelFragment);
}
