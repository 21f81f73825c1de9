/*
 * Exposes the VideoIntroViewModel key string as a Factory<String>. create returns one shared
 * instance from InstanceHolder, which the JVM initializes only on first access. provide checks
 * KeyModule's value with Preconditions.checkNotNullFromProvides, so a null key throws instead of
 * being passed on.
 */
package com.calsalio.family.sport.controller.ui.video.videointro;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class VideoIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoIntroViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VideoIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoIntroViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
