package com.calsalio.family.sport.controller.di;

import androidx.work.Constraints;

import i.c.b_2;
import i.c.d_2;

/**
 * No dependencies, so one shared instance serves all callers. The constraints are still requested
 * from the module on each get().
 */
public final class WorkModule_ProvideNetworkConstraintsFactory implements b_2<Constraints> {
  @Override
  public Constraints get() {
    return provideNetworkConstraints();
  }

  public static WorkModule_ProvideNetworkConstraintsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Constraints provideNetworkConstraints() {
    return d_2.d(WorkModule.provideNetworkConstraints());
  }

  /**
   * INSTANCE is created when create() first touches this holder, and only once.
   */
  public static final class InstanceHolder {
    private static final WorkModule_ProvideNetworkConstraintsFactory INSTANCE = new WorkModule_ProvideNetworkConstraintsFactory();

    private InstanceHolder() {}
  }
}
