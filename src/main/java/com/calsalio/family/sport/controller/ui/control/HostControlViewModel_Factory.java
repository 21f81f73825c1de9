/*
 * Creates HostControlViewModel objects through constructor injection only. get() resolves the REST
 * adapter, the Resources and the private preference manager and hands them to newInstance. No
 * fields are set after construction. The static create() and newInstance() let a caller build the
 * factory or the view model without a factory instance.
 */
package com.calsalio.family.sport.controller.ui.control;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;



public final class HostControlViewModel_Factory implements Factory<HostControlViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<Resources> resourceProvider;

  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public HostControlViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<Resources> resourceProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.resourceProvider = resourceProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  @Override
  public HostControlViewModel get() {
    // All three providers are queried on every get(), so each call builds Provider new view model from
    // their current values.
    return newInstance(hetRestAdapterProvider.get(), resourceProvider.get(), myPrivateSpManagerProvider.get());
  }

  /**
   * Only stores the three providers; nothing is resolved until get() is called.
   */
  public static HostControlViewModel_Factory create(
      Provider<HetRestAdapter> hetRestAdapterProvider, Provider<Resources> resourceProvider,
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new HostControlViewModel_Factory(hetRestAdapterProvider, resourceProvider, myPrivateSpManagerProvider);
  }

  /**
   * Passes its arguments to the constructor in the same order and does no null checks of its own,
   * so a null value reaches HostControlViewModel unchanged.
   */
  public static HostControlViewModel newInstance(HetRestAdapter hetRestAdapter, Resources resource,
      MyPrivateSpManager myPrivateSpManager) {
    return new HostControlViewModel(hetRestAdapter, resource, myPrivateSpManager);
  }
}
