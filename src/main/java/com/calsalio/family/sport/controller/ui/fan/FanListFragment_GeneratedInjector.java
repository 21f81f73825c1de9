/*
 * Declares the single method through which a FanListFragment receives its injected dependencies.
 */
package com.calsalio.family.sport.controller.ui.fan;

public interface FanListFragment_GeneratedInjector {
  void injectFanListFragment(FanListFragment fanListFragment);
}
