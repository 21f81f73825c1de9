/*
 * Pairs VideoDetailModel with two holders: BindsModule maps it to the ViewModel type, and
 * KeyModule returns its fully qualified class name as a key.
 */
package com.calsalio.family.sport.controller.ui.video;

import androidx.lifecycle.ViewModel;

public final class VideoDetailModel_HiltModules {
  private VideoDetailModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoDetailModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.video.VideoDetailModel";
    }
  }
}
