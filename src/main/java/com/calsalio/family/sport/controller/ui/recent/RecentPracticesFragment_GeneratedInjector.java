package com.calsalio.family.sport.controller.ui.recent;

/**
 * Hilt entry point that fills the injected members of RecentPracticesFragment (written by hand:
 * no annotation processor runs). The fragment component (MainApplication_HiltComponents.FragmentC)
 * must implement it for Hilt_RecentPracticesFragment's injection to work.
 */
public interface RecentPracticesFragment_GeneratedInjector {
  void injectRecentPracticesFragment(RecentPracticesFragment recentPracticesFragment);
}
