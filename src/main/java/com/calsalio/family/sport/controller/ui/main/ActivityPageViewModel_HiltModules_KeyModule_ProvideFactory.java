/*
 * Dagger factory for the ActivityPageViewModel key string. get and provide both return
 * KeyModule.provide's class name after a non-null check, and create hands out the one shared
 * instance held in InstanceHolder.
 */
package com.calsalio.family.sport.controller.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ActivityPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static ActivityPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(ActivityPageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which create does.
     */
    private static final ActivityPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivityPageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
