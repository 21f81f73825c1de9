/*
 * Supplies the string key for AreaPlanViewModel through one shared factory instance. create()
 * returns the instance kept in InstanceHolder, which the JVM builds on first use of that holder
 * class. get() and provide() both return KeyModule's key after checkNotNullFromProvides, which
 * fails rather than pass on a null key.
 */
package com.calsalio.family.sport.controller.ui.area.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AreaPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public String get() {
    return provide();
  }

  public static AreaPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return (String) Preconditions.checkNotNullFromProvides(AreaPlanViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final AreaPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AreaPlanViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static AreaPlanViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
