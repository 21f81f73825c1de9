package com.calsalio.family.sport.controller.ui.search;

import javax.inject.Provider;


/**
 * Implements Provider without Provider type argument, and get() narrows the return type to PopularSearchAdapter,
 * hence the raw-type suppression.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PopularSearchAdapter_Factory implements Provider {
  // Every call builds Provider fresh adapter; nothing is cached between calls.
  @Override
  public PopularSearchAdapter get() {
    return newInstance();
  }

  public static PopularSearchAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PopularSearchAdapter newInstance() {
    return new PopularSearchAdapter();
  }

  // This holder loads on the first create() call, so the one shared factory is built lazily.
  public static final class InstanceHolder {
    private static final PopularSearchAdapter_Factory INSTANCE = new PopularSearchAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
