/*
 * Builds AreaViewModel instances for injection from three providers. The providers supply a
 * ShareSpManager, a HetRestAdapter and a MyPrivateSpManager. get() asks each provider for its
 * value and passes the three to a new view model, so each call returns a fresh instance.
 * newInstance builds one directly from objects the caller already holds.
 */
package com.calsalio.family.sport.controller.ui.area.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class AreaViewModel_Factory implements Factory {
  private final Provider shareSpManagerProvider;

  private final Provider hetRestAdapterProvider;

  private final Provider privateShareSpManagerProvider;

  public AreaViewModel_Factory(Provider shareSpManagerProvider,
      Provider hetRestAdapterProvider, Provider privateShareSpManagerProvider) {
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.privateShareSpManagerProvider = privateShareSpManagerProvider;
  }

  public static AreaViewModel_Factory create(Provider shareSpManagerProvider,
      Provider hetRestAdapterProvider, Provider privateShareSpManagerProvider) {
    return new AreaViewModel_Factory(shareSpManagerProvider, hetRestAdapterProvider, privateShareSpManagerProvider);
  }

  public static AreaViewModel newInstance(ShareSpManager shareSpManager,
      HetRestAdapter hetRestAdapter, MyPrivateSpManager privateShareSpManager) {
    return new AreaViewModel(shareSpManager, hetRestAdapter, privateShareSpManager);
  }

  @Override
  public AreaViewModel get() {
    // The arguments are positional and the providers are raw. Passing them to create in another
    // order still compiles, but then fails these casts with ClassCastException.
    return newInstance((ShareSpManager) shareSpManagerProvider.get(), (HetRestAdapter) hetRestAdapterProvider.get(), (MyPrivateSpManager) privateShareSpManagerProvider.get());
  }
}
