/*
 * Supplies the MessageViewModel key string as a Factory. One shared instance is used, created
 * lazily when InstanceHolder is first loaded by create.
 */
package com.calsalio.family.sport.controller.ui.message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class MessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Yields the same key as KeyModule.provide, passed through Preconditions.d.
   */
  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null. With the current string
    // literal that never happens.
    return Preconditions.checkNotNullFromProvides(MessageViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
