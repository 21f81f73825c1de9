package com.calsalio.family.sport.controller.ui.sportplancreate;

import com.calsalio.family.sport.controller.adapters.QuestionAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Fills the fields of an existing SportPlanAbilityFragment: first the two inherited from
 * BaseFragment, then its own QuestionAdapter.
 */
public final class SportPlanAbilityFragment_MembersInjector implements a<SportPlanAbilityFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<QuestionAdapter> mAdapterProvider;

  public SportPlanAbilityFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<QuestionAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<SportPlanAbilityFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<QuestionAdapter> mAdapterProvider) {
    return new SportPlanAbilityFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanAbilityFragment instance) {
    // Base-class fields go in before the subclass field, and each provider is asked once per call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static and public, so it can be called without an injector instance; it overwrites any
   * mAdapter already set.
   */
  public static void injectMAdapter(SportPlanAbilityFragment instance, QuestionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
