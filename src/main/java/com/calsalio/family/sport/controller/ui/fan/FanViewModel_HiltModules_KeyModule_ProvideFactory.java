/*
 * Supplies FanViewModel's string key through one shared factory object. create returns the single
 * instance held by InstanceHolder, which is built when that holder class is first loaded. get and
 * the static provide both return KeyModule's string after Preconditions.checkNotNullFromProvides
 * rejects a null.
 */
package com.calsalio.family.sport.controller.ui.fan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class FanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final FanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
