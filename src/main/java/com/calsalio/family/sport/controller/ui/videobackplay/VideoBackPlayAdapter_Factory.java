package com.calsalio.family.sport.controller.ui.videobackplay;

import javax.inject.Provider;


/**
 * Takes no sources, so one shared factory is enough. Each get() still constructs Provider new
 * VideoBackPlayAdapter.
 */
public final class VideoBackPlayAdapter_Factory implements Provider<VideoBackPlayAdapter> {
  @Override
  public VideoBackPlayAdapter get() {
    return newInstance();
  }

  public static VideoBackPlayAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoBackPlayAdapter newInstance() {
    return new VideoBackPlayAdapter();
  }

  public static final class InstanceHolder {
    private static final VideoBackPlayAdapter_Factory INSTANCE = new VideoBackPlayAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
