/*
 * Declares the one method through which a VideoCommentFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.video.videocomment;

public interface VideoCommentFragment_GeneratedInjector {
  void injectVideoCommentFragment(VideoCommentFragment videoCommentFragment);
}
