/*
 * Supplies the GrowthLevelViewModel key string as a Dagger Factory. create returns one shared
 * instance kept in the nested InstanceHolder, which Java's class-loading rules create on first
 * access. provide delegates to KeyModule and throws if the result is null.
 */
package com.calsalio.family.sport.controller.ui.growth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class GrowthLevelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GrowthLevelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GrowthLevelViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final GrowthLevelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GrowthLevelViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
