/*
 * Declares the method through which a MedalListFragment receives its injected fields.
 */
package com.calsalio.family.sport.controller.ui.medal;

public interface MedalListFragment_GeneratedInjector {
  void injectMedalListFragment(MedalListFragment medalListFragment);
}
