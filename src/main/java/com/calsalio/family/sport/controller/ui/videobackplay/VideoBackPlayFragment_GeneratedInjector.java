/*
 * Declares the one method through which a VideoBackPlayFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.videobackplay;

public interface VideoBackPlayFragment_GeneratedInjector {
  void injectVideoBackPlayFragment(VideoBackPlayFragment videoBackPlayFragment);
}
