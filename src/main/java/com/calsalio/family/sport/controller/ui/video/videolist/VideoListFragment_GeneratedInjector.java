/*
 * Declares the one method through which a VideoListFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.video.videolist;

public interface VideoListFragment_GeneratedInjector {
  void injectVideoListFragment(VideoListFragment videoListFragment);
}
