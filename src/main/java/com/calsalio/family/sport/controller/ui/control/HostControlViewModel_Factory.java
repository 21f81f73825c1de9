package com.calsalio.family.sport.controller.ui.control;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import i.c.b_2;

import n.a.a;

/**
 * Every dependency goes through the constructor. Unlike ActivityViewModel_Factory, no field is set
 * after construction.
 */
public final class HostControlViewModel_Factory implements b_2<HostControlViewModel> {
  private final a<HetRestAdapter> hetRestAdapterProvider;

  private final a<Resources> resourceProvider;

  private final a<MyPrivateSpManager> myPrivateSpManagerProvider;

  public HostControlViewModel_Factory(a<HetRestAdapter> hetRestAdapterProvider,
      a<Resources> resourceProvider,
      a<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.resourceProvider = resourceProvider;
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  @Override
  public HostControlViewModel get() {
    // All three providers are queried on every get(), so each call builds a new view model from
    // their current values.
    return newInstance(hetRestAdapterProvider.get(), resourceProvider.get(), myPrivateSpManagerProvider.get());
  }

  public static HostControlViewModel_Factory create(
      a<HetRestAdapter> hetRestAdapterProvider, a<Resources> resourceProvider,
      a<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new HostControlViewModel_Factory(hetRestAdapterProvider, resourceProvider, myPrivateSpManagerProvider);
  }

  /**
   * Argument order must match HostControlViewModel's constructor: adapter, resources, then private
   * manager.
   */
  public static HostControlViewModel newInstance(HetRestAdapter hetRestAdapter, Resources resource,
      MyPrivateSpManager myPrivateSpManager) {
    return new HostControlViewModel(hetRestAdapter, resource, myPrivateSpManager);
  }
}
