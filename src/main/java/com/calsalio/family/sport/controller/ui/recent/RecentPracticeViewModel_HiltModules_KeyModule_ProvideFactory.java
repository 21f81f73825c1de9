/*
 * Exposes KeyModule.provide()'s RecentPracticeViewModel class-name string as a Factory: get() and
 * the static provide() return that same string after a non-null check.
 */
package com.calsalio.family.sport.controller.ui.recent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


/**
 * Exposes the RecentPracticeViewModel key string as a Factory. create() always returns the single
 * instance in InstanceHolder.
 */
public final class RecentPracticeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecentPracticeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null. KeyModule.provide() returns a
    // constant, so the check passes.
    return Preconditions.checkNotNullFromProvides(RecentPracticeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this the first time InstanceHolder is used, through lazy class
     * initialization.
     */
    private static final RecentPracticeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecentPracticeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
