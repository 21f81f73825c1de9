/*
 * Creates EquityListAdapter instances, which need no dependencies. create returns the one shared
 * factory from InstanceHolder, but each get call builds a new adapter, so callers never share an
 * adapter.
 */
package com.calsalio.family.sport.controller.ui.growth;

import dagger.internal.Factory;


public final class EquityListAdapter_Factory implements Factory<EquityListAdapter> {
  @Override
  public EquityListAdapter get() {
    return newInstance();
  }

  public static EquityListAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EquityListAdapter newInstance() {
    return new EquityListAdapter();
  }

  /**
   * The holder class is initialised only on first use, so the shared factory is not created until
   * create is first called.
   */
  public static final class InstanceHolder {
    private static final EquityListAdapter_Factory INSTANCE = new EquityListAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
