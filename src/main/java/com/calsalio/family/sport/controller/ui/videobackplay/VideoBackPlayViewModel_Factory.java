package com.calsalio.family.sport.controller.ui.videobackplay;

import javax.inject.Provider;


/**
 * Takes no sources, so one shared factory is enough. Each get() still constructs Provider new
 * VideoBackPlayViewModel.
 */
public final class VideoBackPlayViewModel_Factory implements Provider<VideoBackPlayViewModel> {
  @Override
  public VideoBackPlayViewModel get() {
    return newInstance();
  }

  public static VideoBackPlayViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoBackPlayViewModel newInstance() {
    return new VideoBackPlayViewModel();
  }

  public static final class InstanceHolder {
    private static final VideoBackPlayViewModel_Factory INSTANCE = new VideoBackPlayViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
