/*
 * Wraps ManagementViewModel's class-name key in a Factory<String>. get delegates to the static
 * provide, which reads KeyModule.provide and passes it through
 * Preconditions.checkNotNullFromProvides so a null is rejected. create always returns the same
 * instance, held in InstanceHolder and built when that nested class first initializes.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class ManagementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManagementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManagementViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final ManagementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagementViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ManagementViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
