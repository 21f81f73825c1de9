/*
 * Completes an existing SportPlanCountFragment by reading one value from each of three providers
 * per injectMembers call. The BaseFragment preference managers are handled by
 * BaseFragment_MembersInjector; only the QuestionAdapter field is set in this class. It uses the
 * same adapter type as the ability fragment's injector, but through a separate provider held here.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.QuestionAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class SportPlanCountFragment_MembersInjector implements MembersInjector<SportPlanCountFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<QuestionAdapter> mAdapterProvider;

  public SportPlanCountFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<QuestionAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SportPlanCountFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<QuestionAdapter> mAdapterProvider) {
    return new SportPlanCountFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanCountFragment instance) {
    // Base-class fields are written before the fragment's own adapter, in the fixed order of these
    // three lines.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The adapter is assigned without checks, so calling this again swaps in the new
   * QuestionAdapter.
   */
  public static void injectMAdapter(SportPlanCountFragment instance, QuestionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
