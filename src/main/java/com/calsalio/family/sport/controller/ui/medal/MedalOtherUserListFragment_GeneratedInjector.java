/*
 * Declares the method through which a MedalOtherUserListFragment receives its injected fields.
 */
package com.calsalio.family.sport.controller.ui.medal;

public interface MedalOtherUserListFragment_GeneratedInjector {
  void injectMedalOtherUserListFragment(MedalOtherUserListFragment medalOtherUserListFragment);
}
