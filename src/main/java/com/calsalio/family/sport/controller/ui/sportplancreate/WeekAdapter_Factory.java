/*
 * Makes a new WeekAdapter on every get() call through its no-argument constructor, from one shared
 * factory instance that holds no state.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import dagger.internal.Factory;


public final class WeekAdapter_Factory implements Factory<WeekAdapter> {
  @Override
  public WeekAdapter get() {
    return newInstance();
  }

  public static WeekAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeekAdapter newInstance() {
    return new WeekAdapter();
  }

  public static final class InstanceHolder {
    /**
     * Built on the first create() call; the JVM's class initialization guarantees a single
     * instance.
     */
    private static final WeekAdapter_Factory INSTANCE = new WeekAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
