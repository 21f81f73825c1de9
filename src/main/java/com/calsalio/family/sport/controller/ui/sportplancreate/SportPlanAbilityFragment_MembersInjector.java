/*
 * Fills the fields of an already built SportPlanAbilityFragment from three providers kept for the
 * life of this injector. The two preference managers that the fragment inherits from BaseFragment
 * are written through BaseFragment_MembersInjector, then its own QuestionAdapter through
 * injectMAdapter. Each injectMembers call asks every provider once, in that order.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.QuestionAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class SportPlanAbilityFragment_MembersInjector implements MembersInjector<SportPlanAbilityFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<QuestionAdapter> mAdapterProvider;

  public SportPlanAbilityFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<QuestionAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SportPlanAbilityFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<QuestionAdapter> mAdapterProvider) {
    return new SportPlanAbilityFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanAbilityFragment instance) {
    // Inherited fields go first, so both preference managers are already in place when mAdapter is
    // written.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Public and static so a component can set mAdapter without an injector instance; the value is
   * assigned as given, null included, replacing any earlier adapter.
   */
  public static void injectMAdapter(SportPlanAbilityFragment instance, QuestionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
