package com.calsalio.family.sport.controller.ui.message;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.c.b_2;

import n.a.a;

public final class MessageViewModel_Factory implements b_2<MessageViewModel> {
  private final a<Application> applicationProvider;

  private final a<HetRestAdapter> hetRestAdapterProvider;

  public MessageViewModel_Factory(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public MessageViewModel get() {
    // The constructor receives only the Application, and hetRestAdapter is assigned afterwards.
    // The constructor therefore must not read hetRestAdapter.
    MessageViewModel instance = newInstance(applicationProvider.get());
    MessageViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static MessageViewModel_Factory create(a<Application> applicationProvider,
      a<HetRestAdapter> hetRestAdapterProvider) {
    return new MessageViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Returns a view model whose hetRestAdapter is still unset, so the caller must inject it.
   */
  public static MessageViewModel newInstance(Application application) {
    return new MessageViewModel(application);
  }
}
