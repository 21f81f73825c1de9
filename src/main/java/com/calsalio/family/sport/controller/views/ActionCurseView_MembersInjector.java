/*
 * Sets ActionCurseView's mAdapter from a provider. injectMembers takes one SportActionAdapter per
 * call and hands it to the static injectMAdapter, which writes the field directly.
 */
package com.calsalio.family.sport.controller.views;

import com.calsalio.family.sport.controller.adapters.SportActionAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActionCurseView_MembersInjector implements MembersInjector<ActionCurseView> {
  private final Provider<SportActionAdapter> mAdapterProvider;

  public ActionCurseView_MembersInjector(Provider<SportActionAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ActionCurseView> create(
      Provider<SportActionAdapter> mAdapterProvider) {
    return new ActionCurseView_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(ActionCurseView instance) {
    // Each call asks the provider again, so whether views share one adapter depends on the
    // provider's scope.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ActionCurseView instance, SportActionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
