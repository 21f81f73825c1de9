/*
 * Creates GrowthLevelAdapter instances, which need no dependencies. create returns the one shared
 * factory from InstanceHolder, but each get call builds a new adapter, so callers never share an
 * adapter.
 */
package com.calsalio.family.sport.controller.ui.growth;

import dagger.internal.Factory;


public final class GrowthLevelAdapter_Factory implements Factory<GrowthLevelAdapter> {
  @Override
  public GrowthLevelAdapter get() {
    return newInstance();
  }

  public static GrowthLevelAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GrowthLevelAdapter newInstance() {
    return new GrowthLevelAdapter();
  }

  /**
   * The holder class is initialised only on first use, so the shared factory is not created until
   * create is first called.
   */
  public static final class InstanceHolder {
    private static final GrowthLevelAdapter_Factory INSTANCE = new GrowthLevelAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
