package com.calsalio.family.sport.controller.ui.message;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

public final class MessageViewModel_MembersInjector implements a<MessageViewModel> {
  private final n.a.a<HetRestAdapter> hetRestAdapterProvider;

  public MessageViewModel_MembersInjector(n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<MessageViewModel> create(
      n.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new MessageViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(MessageViewModel instance) {
    // The factory makes the same assignment after construction, so using both sets the field
    // twice.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so hetRestAdapter must stay accessible from this package.
   */
  public static void injectHetRestAdapter(MessageViewModel instance, HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
