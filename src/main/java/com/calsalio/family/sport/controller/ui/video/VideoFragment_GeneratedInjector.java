/*
 * Declares the one method through which a VideoFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.video;

public interface VideoFragment_GeneratedInjector {
  void injectVideoFragment(VideoFragment videoFragment);
}
