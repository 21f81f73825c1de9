/*
 * Writes three fields onto an existing SportPlanBodyFragment, taking each value from a provider
 * stored at construction. MyPrivateSpManager and ShareSpManager belong to BaseFragment, so they
 * are set through that class's injector. The SportPlanBodyAdapter, declared on the fragment
 * itself, is set last by the static injectMAdapter. The fragment must already exist, since nothing
 * here constructs it.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.SportPlanBodyAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class SportPlanBodyFragment_MembersInjector implements MembersInjector<SportPlanBodyFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<SportPlanBodyAdapter> mAdapterProvider;

  public SportPlanBodyFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportPlanBodyAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SportPlanBodyFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportPlanBodyAdapter> mAdapterProvider) {
    return new SportPlanBodyFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanBodyFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    // If this provider throws, the fragment keeps the two preference managers just written but
    // gets no new adapter.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field assignment: a null adapter is stored as is, and a later call overwrites the
   * earlier value.
   */
  public static void injectMAdapter(SportPlanBodyFragment instance,
      SportPlanBodyAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
