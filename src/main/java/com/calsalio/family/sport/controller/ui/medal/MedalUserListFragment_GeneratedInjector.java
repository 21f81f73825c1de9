/*
 * Declares the method through which a MedalUserListFragment receives its injected fields.
 */
package com.calsalio.family.sport.controller.ui.medal;

public interface MedalUserListFragment_GeneratedInjector {
  void injectMedalUserListFragment(MedalUserListFragment medalUserListFragment);
}
