/*
 * Declares the single method a component uses to inject FeedBackFragment fields.
 */
package com.calsalio.family.sport.controller.ui.setting;

public interface FeedBackFragment_GeneratedInjector {
  void injectFeedBackFragment(FeedBackFragment feedBackFragment);
}
