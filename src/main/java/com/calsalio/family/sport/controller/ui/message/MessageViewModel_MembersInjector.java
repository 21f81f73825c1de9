/*
 * Sets the hetRestAdapter field on an existing MessageViewModel. injectMembers takes the value
 * from the stored provider, while the static injectHetRestAdapter takes a value directly and is
 * also called by MessageViewModel_Factory.
 */
package com.calsalio.family.sport.controller.ui.message;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


public final class MessageViewModel_MembersInjector implements MembersInjector<MessageViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public MessageViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<MessageViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new MessageViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(MessageViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Writes the field directly, so hetRestAdapter must stay visible within this package. A null
   * argument is stored as is.
   */
  public static void injectHetRestAdapter(MessageViewModel instance, HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
