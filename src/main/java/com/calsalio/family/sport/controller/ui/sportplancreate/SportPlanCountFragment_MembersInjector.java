package com.calsalio.family.sport.controller.ui.sportplancreate;

import com.calsalio.family.sport.controller.adapters.QuestionAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Fills the fields of an existing SportPlanCountFragment: first the two inherited from
 * BaseFragment, then its QuestionAdapter.
 */
public final class SportPlanCountFragment_MembersInjector implements a<SportPlanCountFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<QuestionAdapter> mAdapterProvider;

  public SportPlanCountFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<QuestionAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<SportPlanCountFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<QuestionAdapter> mAdapterProvider) {
    return new SportPlanCountFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanCountFragment instance) {
    // The inherited preference managers are set first, then mAdapter, and each provider is asked
    // once per call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance; it replaces any mAdapter
   * already assigned.
   */
  public static void injectMAdapter(SportPlanCountFragment instance, QuestionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
