/*
 * Produces BindViewModel objects by calling the no-argument constructor and then setting
 * hetRestAdapter through BindViewModel_MembersInjector's static setter. The adapter provider is
 * queried again on every get().
 */
package com.calsalio.family.sport.controller.ui.device;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



public final class BindViewModel_Factory implements Factory<BindViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public BindViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public BindViewModel get() {
    BindViewModel instance = newInstance();
    BindViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static BindViewModel_Factory create(Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new BindViewModel_Factory(hetRestAdapterProvider);
  }

  /**
   * Returns a view model whose hetRestAdapter is still unset; a caller that bypasses get() must
   * inject the adapter itself.
   */
  public static BindViewModel newInstance() {
    return new BindViewModel();
  }
}
