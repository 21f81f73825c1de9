package com.calsalio.family.sport.controller.ui.device;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.c.b_2;

import n.a.a;

public final class BindViewModel_Factory implements b_2<BindViewModel> {
  private final a<HetRestAdapter> hetRestAdapterProvider;

  public BindViewModel_Factory(a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public BindViewModel get() {
    // BindViewModel's constructor takes no arguments. hetRestAdapter is set only afterwards, so it
    // is null during construction.
    BindViewModel instance = newInstance();
    BindViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static BindViewModel_Factory create(a<HetRestAdapter> hetRestAdapterProvider) {
    return new BindViewModel_Factory(hetRestAdapterProvider);
  }

  /**
   * The returned instance has no hetRestAdapter yet.
   */
  public static BindViewModel newInstance() {
    return new BindViewModel();
  }
}
