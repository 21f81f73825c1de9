/*
 * Declares the single method through which a FollowListFragment receives its injected
 * dependencies.
 */
package com.calsalio.family.sport.controller.ui.follow;

public interface FollowListFragment_GeneratedInjector {
  void injectFollowListFragment(FollowListFragment followListFragment);
}
