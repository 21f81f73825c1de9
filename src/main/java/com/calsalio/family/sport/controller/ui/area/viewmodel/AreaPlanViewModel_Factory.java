package com.calsalio.family.sport.controller.ui.area.viewmodel;

import V5.a_2;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import m5.b_2;

/**
 * Builds an AreaPlanViewModel from the HetRestAdapter held source. Each get() reads the source
 * again and returns a new view model.
 */
public final class AreaPlanViewModel_Factory implements b_2 {
  private final a_2 hetRestAdapterProvider;

  public AreaPlanViewModel_Factory(a_2 hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static AreaPlanViewModel_Factory create(a_2 hetRestAdapterProvider) {
    return new AreaPlanViewModel_Factory(hetRestAdapterProvider);
  }

  public static AreaPlanViewModel newInstance(HetRestAdapter hetRestAdapter) {
    return new AreaPlanViewModel(hetRestAdapter);
  }

  @Override
  public AreaPlanViewModel get() {
    return newInstance((HetRestAdapter) hetRestAdapterProvider.get());
  }
}
