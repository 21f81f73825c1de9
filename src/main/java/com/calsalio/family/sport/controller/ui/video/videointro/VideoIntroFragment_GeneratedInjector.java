/*
 * Declares the one method through which a VideoIntroFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.video.videointro;

public interface VideoIntroFragment_GeneratedInjector {
  void injectVideoIntroFragment(VideoIntroFragment videoIntroFragment);
}
