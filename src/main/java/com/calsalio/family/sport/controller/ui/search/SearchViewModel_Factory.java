/*
 * Builds a SearchViewModel in two steps: the constructor receives the Application, then
 * SearchViewModel_MembersInjector sets the hetRestAdapter field. Each get() call queries both
 * providers and returns a new instance. create only wraps the providers. newInstance runs the
 * constructor alone and leaves hetRestAdapter unset.
 */
package com.calsalio.family.sport.controller.ui.search;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SearchViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SearchViewModel get() {
    SearchViewModel instance = newInstance(applicationProvider.get());
    // The adapter is assigned after construction, so the constructor body cannot use
    // hetRestAdapter; at that point the field is still unset.
    SearchViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SearchViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SearchViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static SearchViewModel newInstance(Application application) {
    return new SearchViewModel(application);
  }
}
