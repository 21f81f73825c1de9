/*
 * Creates MyEventsViewModel objects for Dagger; each get() draws a HetRestAdapter from the
 * provider and hands it to newInstance, which runs the constructor and can also be called with an
 * adapter directly.
 */
package com.calsalio.family.sport.controller.ui.events;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



public final class MyEventsViewModel_Factory implements Factory<MyEventsViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public MyEventsViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public MyEventsViewModel get() {
    return newInstance(hetRestAdapterProvider.get());
  }

  public static MyEventsViewModel_Factory create(Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new MyEventsViewModel_Factory(hetRestAdapterProvider);
  }

  public static MyEventsViewModel newInstance(HetRestAdapter hetRestAdapter) {
    return new MyEventsViewModel(hetRestAdapter);
  }
}
