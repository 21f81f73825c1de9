/*
 * Supplies the BindViewModel key string through one shared factory object. Both get() and the
 * static provide() delegate to KeyModule.provide() and run the result through Dagger's not-null
 * check.
 */
package com.calsalio.family.sport.controller.ui.device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class BindViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
      return Preconditions.checkNotNullFromProvides(BindViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized on first access, so INSTANCE is created lazily when create()
   * is first called.
   */
  public static final class InstanceHolder {
    private static final BindViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
