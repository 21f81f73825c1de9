package com.calsalio.family.sport.controller.ui.area.viewmodel;

import V5.a_2;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import m5.b_2;

/**
 * Builds an AreaViewModel from three held sources, one for each constructor argument.
 */
public final class AreaViewModel_Factory implements b_2 {
  private final a_2 shareSpManagerProvider;

  private final a_2 hetRestAdapterProvider;

  private final a_2 privateShareSpManagerProvider;

  /**
   * Only stores the sources; nothing is read or built until get() is called.
   */
  public AreaViewModel_Factory(a_2 shareSpManagerProvider,
      a_2 hetRestAdapterProvider, a_2 privateShareSpManagerProvider) {
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.privateShareSpManagerProvider = privateShareSpManagerProvider;
  }

  public static AreaViewModel_Factory create(a_2 shareSpManagerProvider,
      a_2 hetRestAdapterProvider, a_2 privateShareSpManagerProvider) {
    return new AreaViewModel_Factory(shareSpManagerProvider, hetRestAdapterProvider, privateShareSpManagerProvider);
  }

  public static AreaViewModel newInstance(ShareSpManager shareSpManager,
      HetRestAdapter hetRestAdapter, MyPrivateSpManager privateShareSpManager) {
    return new AreaViewModel(shareSpManager, hetRestAdapter, privateShareSpManager);
  }

  @Override
  public AreaViewModel get() {
    // Each call reads all three sources again. The order must match the constructor:
    // ShareSpManager, HetRestAdapter, MyPrivateSpManager.
    return newInstance((ShareSpManager) shareSpManagerProvider.get(), (HetRestAdapter) hetRestAdapterProvider.get(), (MyPrivateSpManager) privateShareSpManagerProvider.get());
  }
}
