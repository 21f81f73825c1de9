/*
 * Dagger factory for ActivityPageViewModel. get pulls a HetRestAdapter and a MyPrivateSpManager
 * from the two providers stored at construction and passes them to newInstance, which calls the
 * view model constructor in that argument order.
 */
package com.calsalio.family.sport.controller.ui.main;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;


public final class ActivityPageViewModel_Factory implements Factory {
  private final Provider hetRestAdapterProvider;

  private final Provider privateSpManagerProvider;

  public ActivityPageViewModel_Factory(Provider hetRestAdapterProvider,
      Provider privateSpManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.privateSpManagerProvider = privateSpManagerProvider;
  }

  @Override
  public ActivityPageViewModel get() {
    // Both providers are read again on every call, so whether instances are shared depends on the
    // providers. The casts throw if a provider returns another type.
    return newInstance((HetRestAdapter) hetRestAdapterProvider.get(),
        (MyPrivateSpManager) privateSpManagerProvider.get());
  }

  public static ActivityPageViewModel_Factory create(
      Provider hetRestAdapterProvider,
      Provider privateSpManagerProvider) {
    return new ActivityPageViewModel_Factory(hetRestAdapterProvider, privateSpManagerProvider);
  }

  public static ActivityPageViewModel newInstance(HetRestAdapter hetRestAdapter,
      MyPrivateSpManager privateSpManager) {
    return new ActivityPageViewModel(hetRestAdapter, privateSpManager);
  }
}
