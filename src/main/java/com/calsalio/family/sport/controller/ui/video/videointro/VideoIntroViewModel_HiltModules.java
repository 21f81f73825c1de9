/*
 * Groups two holders for VideoIntroViewModel's Hilt wiring. KeyModule returns the view model's
 * fully qualified class name as its key, and BindsModule maps the concrete view model to the
 * ViewModel type.
 */
package com.calsalio.family.sport.controller.ui.video.videointro;

import androidx.lifecycle.ViewModel;

public final class VideoIntroViewModel_HiltModules {
  private VideoIntroViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.video.videointro.VideoIntroViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoIntroViewModel vm);
  }
}
