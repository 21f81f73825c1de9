package com.calsalio.family.sport.controller.ui.main;

import V5.a_2;

import com.calsalio.family.sport.controller.api.HetRestAdapter;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import m5.b_2;

/**
 * Nothing is cached here. Each get() queries both providers and builds a new
 * ActivityPageViewModel.
 */
public final class ActivityPageViewModel_Factory implements b_2 {
  private final a_2 hetRestAdapterProvider;

  private final a_2 privateSpManagerProvider;

  public ActivityPageViewModel_Factory(a_2 hetRestAdapterProvider,
      a_2 privateSpManagerProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.privateSpManagerProvider = privateSpManagerProvider;
  }

  @Override
  public ActivityPageViewModel get() {
    return newInstance((HetRestAdapter) hetRestAdapterProvider.get(),
        (MyPrivateSpManager) privateSpManagerProvider.get());
  }

  public static ActivityPageViewModel_Factory create(
      a_2 hetRestAdapterProvider,
      a_2 privateSpManagerProvider) {
    return new ActivityPageViewModel_Factory(hetRestAdapterProvider, privateSpManagerProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the view model without going through
   * providers.
   */
  public static ActivityPageViewModel newInstance(HetRestAdapter hetRestAdapter,
      MyPrivateSpManager privateSpManager) {
    return new ActivityPageViewModel(hetRestAdapter, privateSpManager);
  }
}
