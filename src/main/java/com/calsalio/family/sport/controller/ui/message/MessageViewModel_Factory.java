/*
 * Builds a new MessageViewModel on every get call in two steps. The Application from the first
 * provider goes into the constructor, and a HetRestAdapter from the second is then set through
 * MessageViewModel_MembersInjector.
 */
package com.calsalio.family.sport.controller.ui.message;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;



public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public MessageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  /**
   * The constructor finishes before hetRestAdapter is assigned, so code inside the constructor
   * cannot rely on that field.
   */
  @Override
  public MessageViewModel get() {
    MessageViewModel instance = newInstance(applicationProvider.get());
    MessageViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; both providers are only stored, not called.
   */
  public static MessageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new MessageViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  /**
   * Returns Provider view model whose hetRestAdapter is still unset, so the caller must inject it.
   */
  public static MessageViewModel newInstance(Application application) {
    return new MessageViewModel(application);
  }
}
