/*
 * Supplies the GameIntroViewModel key string as a Dagger Factory. create returns one shared
 * instance kept in the nested InstanceHolder, which Java's class-loading rules create on first
 * access. provide delegates to KeyModule and throws if the result is null.
 */
package com.calsalio.family.sport.controller.ui.game.intro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class GameIntroViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GameIntroViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GameIntroViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final GameIntroViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameIntroViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
