/*
 * Builds AreaPlanViewModel instances for injection. get() asks the stored provider for a
 * HetRestAdapter and passes it to a new view model, so each call returns a fresh instance.
 * newInstance builds one directly from an adapter the caller already holds.
 */
package com.calsalio.family.sport.controller.ui.area.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class AreaPlanViewModel_Factory implements Factory {
  private final Provider hetRestAdapterProvider;

  public AreaPlanViewModel_Factory(Provider hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static AreaPlanViewModel_Factory create(Provider hetRestAdapterProvider) {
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
