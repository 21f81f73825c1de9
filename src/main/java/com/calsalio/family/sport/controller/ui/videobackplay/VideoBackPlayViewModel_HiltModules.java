/*
 * Holds two nested modules for VideoBackPlayViewModel: BindsModule maps the view model to the
 * ViewModel type, and KeyModule returns the view model's fully qualified class name as a string
 * key.
 */
package com.calsalio.family.sport.controller.ui.videobackplay;

import androidx.lifecycle.ViewModel;

public final class VideoBackPlayViewModel_HiltModules {
  private VideoBackPlayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VideoBackPlayViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.calsalio.family.sport.controller.ui.videobackplay.VideoBackPlayViewModel";
    }
  }
}
