/*
 * Supplies the VerificationCodeViewModel key string as a Factory<String>. Both get and the static
 * provide read KeyModule.provide and pass the result through
 * Preconditions.checkNotNullFromProvides. create returns the single shared instance held in
 * InstanceHolder; the factory has no state, so one instance serves every caller.
 */
package com.calsalio.family.sport.controller.ui.resetphone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerificationCodeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
