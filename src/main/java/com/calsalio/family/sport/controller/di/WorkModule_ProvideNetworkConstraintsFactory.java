/*
 * Supplies WorkManager Constraints built by WorkModule.provideNetworkConstraints. One shared
 * factory is held in InstanceHolder, and each result is null-checked.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.work.Constraints;


public final class WorkModule_ProvideNetworkConstraintsFactory implements Factory<Constraints> {
  @Override
  public Constraints get() {
    // No caching: each get() calls WorkModule again, so whether callers share one Constraints
    // object depends on that module.
    return provideNetworkConstraints();
  }

  public static WorkModule_ProvideNetworkConstraintsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Constraints provideNetworkConstraints() {
    return Preconditions.checkNotNullFromProvides(WorkModule.provideNetworkConstraints());
  }

  public static final class InstanceHolder {
    private static final WorkModule_ProvideNetworkConstraintsFactory INSTANCE = new WorkModule_ProvideNetworkConstraintsFactory();

    private InstanceHolder() {}
  }
}
