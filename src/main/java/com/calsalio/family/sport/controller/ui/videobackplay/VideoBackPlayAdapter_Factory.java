package com.calsalio.family.sport.controller.ui.videobackplay;

import l.a.a;

/**
 * Takes no sources, so one shared factory is enough. Each get() still constructs a new
 * VideoBackPlayAdapter.
 */
public final class VideoBackPlayAdapter_Factory implements a<VideoBackPlayAdapter> {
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
