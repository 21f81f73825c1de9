package com.calsalio.family.sport.controller.ui.sportplancreate;

import com.calsalio.family.sport.controller.adapters.SportPlanBodyAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Fills the fields of an existing SportPlanBodyFragment: first the two inherited from
 * BaseFragment, then its own SportPlanBodyAdapter.
 */
public final class SportPlanBodyFragment_MembersInjector implements a<SportPlanBodyFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<SportPlanBodyAdapter> mAdapterProvider;

  public SportPlanBodyFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<SportPlanBodyAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<SportPlanBodyFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<SportPlanBodyAdapter> mAdapterProvider) {
    return new SportPlanBodyFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanBodyFragment instance) {
    // Base-class fields go in before mAdapter, and each provider is asked once per injectMembers
    // call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance; it overwrites any
   * mAdapter already present.
   */
  public static void injectMAdapter(SportPlanBodyFragment instance,
      SportPlanBodyAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
