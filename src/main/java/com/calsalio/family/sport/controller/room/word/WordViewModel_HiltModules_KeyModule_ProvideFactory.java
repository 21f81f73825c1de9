/*
 * Supplies, as a Dagger Factory, the string key that binds WordViewModel in the view-model map;
 * get() returns provide(), and create() returns one shared instance that the holder class builds
 * on first use.
 */
package com.calsalio.family.sport.controller.room.word;

import dagger.internal.Factory;

public final class WordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Must equal WordViewModel's fully qualified name. */
  public static String provide() {
    return "com.calsalio.family.sport.controller.room.word.WordViewModel";
  }

  private static final class InstanceHolder {
    private static final WordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
