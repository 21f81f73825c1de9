/*
 * Supplies the SportSearchViewModel key string as a Factory. Both get() and the static provide()
 * return KeyModule's string after a null check, and create() returns one shared instance kept in a
 * nested holder class.
 */
package com.calsalio.family.sport.controller.ui.sportsearch;

import dagger.internal.Preconditions;
import dagger.internal.Factory;



public final class SportSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Passes the key string through Factory.c before returning it.
   */
  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(SportSearchViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized only on first use of create(), so the shared factory is
     * built lazily and just once under the JVM's class-initialization rules.
     */
    private static final SportSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
