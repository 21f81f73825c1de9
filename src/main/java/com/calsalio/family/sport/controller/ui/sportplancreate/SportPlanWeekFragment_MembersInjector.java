package com.calsalio.family.sport.controller.ui.sportplancreate;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Fills the fields of an existing SportPlanWeekFragment: first the two inherited from
 * BaseFragment, then a WeekAdapter from this package.
 */
public final class SportPlanWeekFragment_MembersInjector implements a<SportPlanWeekFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<WeekAdapter> mAdapterProvider;

  public SportPlanWeekFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<WeekAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<SportPlanWeekFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<WeekAdapter> mAdapterProvider) {
    return new SportPlanWeekFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanWeekFragment instance) {
    // The preference managers are set before mAdapter, and each provider is asked once per
    // injectMembers call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and public; it replaces any mAdapter already on the fragment.
   */
  public static void injectMAdapter(SportPlanWeekFragment instance, WeekAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
