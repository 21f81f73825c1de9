/*
 * Declares the single callback for injecting a LikeListFragment instance.
 */
package com.calsalio.family.sport.controller.ui.message;

public interface LikeListFragment_GeneratedInjector {
  void injectLikeListFragment(LikeListFragment likeListFragment);
}
