/*
 * Exposes the VideoCommentViewModel key string as a Factory<String>. create returns one shared
 * instance held in InstanceHolder, which the JVM initializes only on first access. provide passes
 * KeyModule's value through Preconditions.checkNotNullFromProvides, so a null key fails with an
 * exception instead of being passed on.
 */
package com.calsalio.family.sport.controller.ui.video.videocomment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class VideoCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VideoCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VideoCommentViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VideoCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoCommentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
