/*
 * Supplies the HostControlViewModel key string through one shared factory object. Both get() and
 * the static provide() delegate to KeyModule.provide() and run the result through Dagger's
 * not-null check.
 */
package com.calsalio.family.sport.controller.ui.control;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class HostControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HostControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
      return Preconditions.checkNotNullFromProvides(HostControlViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder is initialized on first access, so INSTANCE is created lazily when create()
   * is first called.
   */
  public static final class InstanceHolder {
    private static final HostControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HostControlViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
