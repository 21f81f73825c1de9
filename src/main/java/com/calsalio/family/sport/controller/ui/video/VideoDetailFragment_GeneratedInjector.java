/*
 * Declares the one method through which a VideoDetailFragment receives its injected dependencies.
 */
package com.calsalio.family.sport.controller.ui.video;

public interface VideoDetailFragment_GeneratedInjector {
  void injectVideoDetailFragment(VideoDetailFragment videoDetailFragment);
}
