/*
 * Produces each SportPlanViewModel in two steps, constructing it and then writing its adapter
 * field, with no caching of the result here.
 */
package com.calsalio.family.sport.controller.ui.sportplan;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



/**
 * Builds SportPlanViewModel with its no-argument constructor, then sets hetRestAdapter as Provider field.
 */
public final class SportPlanViewModel_Factory implements Factory<SportPlanViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportPlanViewModel_Factory(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportPlanViewModel get() {
    SportPlanViewModel instance = newInstance();
    // Runs only after newInstance returns, so the SportPlanViewModel constructor cannot rely on
    // hetRestAdapter; the provider's value is stored as given.
    SportPlanViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SportPlanViewModel_Factory create(Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportPlanViewModel_Factory(hetRestAdapterProvider);
  }

  /**
   * Callers using this directly get a view model whose hetRestAdapter is still unset.
   */
  public static SportPlanViewModel newInstance() {
    return new SportPlanViewModel();
  }
}
