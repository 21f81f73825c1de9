/*
 * Hands Dagger the MyEventsViewModel key string from KeyModule.provide(), with
 * checkNotNullFromProvides rejecting null. The factory has no state, so create() always returns
 * the single instance kept in InstanceHolder.
 */
package com.calsalio.family.sport.controller.ui.events;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class MyEventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyEventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyEventsViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final MyEventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEventsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
