/*
 * Builds GrowthLevelViewModel instances through constructor injection only. get reads a
 * HetRestAdapter and a Resources object from their providers and passes both to the constructor,
 * so both are available while the constructor runs. create wraps the two providers, and
 * newInstance lets a caller build a view model from values it already holds.
 */
package com.calsalio.family.sport.controller.ui.growth;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



public final class GrowthLevelViewModel_Factory implements Factory<GrowthLevelViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  private final Provider<Resources> resourcesProvider;

  public GrowthLevelViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider,
      Provider<Resources> resourcesProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public GrowthLevelViewModel get() {
    // Each call builds a new view model; the providers are read in the order of the constructor
    // parameters.
    return newInstance(hetRestAdapterProvider.get(), resourcesProvider.get());
  }

  public static GrowthLevelViewModel_Factory create(
      Provider<HetRestAdapter> hetRestAdapterProvider, Provider<Resources> resourcesProvider) {
    return new GrowthLevelViewModel_Factory(hetRestAdapterProvider, resourcesProvider);
  }

  public static GrowthLevelViewModel newInstance(HetRestAdapter hetRestAdapter,
      Resources resources) {
    return new GrowthLevelViewModel(hetRestAdapter, resources);
  }
}
