package com.calsalio.family.sport.controller.ui.sportplancreate;

import com.calsalio.family.sport.controller.adapters.SportPlanTargetAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Fills the fields of an existing SportPlanTargetFragment: first the two inherited from
 * BaseFragment, then its own SportPlanTargetAdapter.
 */
public final class SportPlanTargetFragment_MembersInjector implements a<SportPlanTargetFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<SportPlanTargetAdapter> mAdapterProvider;

  public SportPlanTargetFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<SportPlanTargetAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<SportPlanTargetFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<SportPlanTargetAdapter> mAdapterProvider) {
    return new SportPlanTargetFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanTargetFragment instance) {
    // Inherited fields are written before mAdapter, and each of the three providers is asked
    // exactly once per call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance; it overwrites whatever
   * mAdapter held before.
   */
  public static void injectMAdapter(SportPlanTargetFragment instance,
      SportPlanTargetAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
