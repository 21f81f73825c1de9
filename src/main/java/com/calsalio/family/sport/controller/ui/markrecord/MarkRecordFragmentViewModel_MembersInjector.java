/*
 * Sets the hetRestAdapter field on an existing MarkRecordFragmentViewModel. injectMembers reads
 * the provider again on each call. The static injectHetRestAdapter is the common path, and
 * MarkRecordFragmentViewModel_Factory also calls it after construction.
 */
package com.calsalio.family.sport.controller.ui.markrecord;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkRecordFragmentViewModel_MembersInjector implements MembersInjector<MarkRecordFragmentViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public MarkRecordFragmentViewModel_MembersInjector(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<MarkRecordFragmentViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new MarkRecordFragmentViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(MarkRecordFragmentViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(MarkRecordFragmentViewModel instance,
      HetRestAdapter hetRestAdapter) {
    // Writes the field directly, so hetRestAdapter must stay visible to this package. A second
    // call overwrites the earlier adapter, and a null argument is stored as is.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
