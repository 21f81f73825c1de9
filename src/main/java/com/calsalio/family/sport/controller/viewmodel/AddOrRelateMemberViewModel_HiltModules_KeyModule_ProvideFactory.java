/*
 * Dagger factory for the view model's key string. It delegates to KeyModule.provide and throws if
 * that returns null. Because the factory holds no state, one shared instance is created on first
 * use of InstanceHolder and returned by create.
 */
package com.calsalio.family.sport.controller.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AddOrRelateMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddOrRelateMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddOrRelateMemberViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AddOrRelateMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddOrRelateMemberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
