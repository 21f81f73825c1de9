/*
 * Supplies BottomSheetCommentAdapter instances through one shared factory: create() always returns
 * the InstanceHolder object, and each get() builds a new adapter with the no-argument constructor.
 */
package com.calsalio.family.sport.controller.adapters;

import javax.inject.Provider;


public final class BottomSheetCommentAdapter_Factory implements Provider<BottomSheetCommentAdapter> {
  @Override
  public BottomSheetCommentAdapter get() {
    return newInstance();
  }

  public static BottomSheetCommentAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BottomSheetCommentAdapter newInstance() {
    return new BottomSheetCommentAdapter();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so the shared factory
   * is built lazily.
   */
  public static final class InstanceHolder {
    private static final BottomSheetCommentAdapter_Factory INSTANCE = new BottomSheetCommentAdapter_Factory();

    private InstanceHolder() {
    }
  }
}
