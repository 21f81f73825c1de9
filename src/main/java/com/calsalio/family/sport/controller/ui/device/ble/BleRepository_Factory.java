/*
 * Supplies BleRepository instances for Dagger: each get() call builds a new BleRepository with no
 * arguments, while the factory itself is one shared instance kept in InstanceHolder.
 */
package com.calsalio.family.sport.controller.ui.device.ble;

import dagger.internal.Factory;


public final class BleRepository_Factory implements Factory<BleRepository> {
  @Override
  public BleRepository get() {
    return newInstance();
  }

  public static BleRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BleRepository newInstance() {
    return new BleRepository();
  }

  public static final class InstanceHolder {
    private static final BleRepository_Factory INSTANCE = new BleRepository_Factory();

    private InstanceHolder() {
    }
  }
}
