/*
 * Supplies FollowViewModel's string key from one shared factory object. create hands back the
 * single instance in InstanceHolder, which is created when that holder class first loads. get
 * delegates to the static provide, which returns KeyModule's string after
 * Preconditions.checkNotNullFromProvides refuses a null.
 */
package com.calsalio.family.sport.controller.ui.follow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class FollowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FollowViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FollowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
