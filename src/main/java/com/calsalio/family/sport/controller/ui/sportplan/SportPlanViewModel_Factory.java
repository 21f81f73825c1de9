package com.calsalio.family.sport.controller.ui.sportplan;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.c.b_2;

import n.a.a;

/**
 * Builds SportPlanViewModel with its no-argument constructor, then sets hetRestAdapter as a field.
 */
public final class SportPlanViewModel_Factory implements b_2<SportPlanViewModel> {
  private final a<HetRestAdapter> hetRestAdapterProvider;

  public SportPlanViewModel_Factory(
      a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportPlanViewModel get() {
    SportPlanViewModel instance = newInstance();
    // The adapter is set only after construction, so SportPlanViewModel's constructor cannot use
    // hetRestAdapter.
    SportPlanViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SportPlanViewModel_Factory create(a<HetRestAdapter> hetRestAdapterProvider) {
    return new SportPlanViewModel_Factory(hetRestAdapterProvider);
  }

  /**
   * The returned instance still has no hetRestAdapter.
   */
  public static SportPlanViewModel newInstance() {
    return new SportPlanViewModel();
  }
}
