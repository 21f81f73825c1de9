/*
 * Declares the single callback for injecting a FanMsgListFragment instance.
 */
package com.calsalio.family.sport.controller.ui.message;

public interface FanMsgListFragment_GeneratedInjector {
  void injectFanMsgListFragment(FanMsgListFragment fanMsgListFragment);
}
