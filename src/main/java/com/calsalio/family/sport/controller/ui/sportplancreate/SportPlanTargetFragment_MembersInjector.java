/*
 * Sets the fields of an already created SportPlanTargetFragment from three providers held for the
 * injector's lifetime. BaseFragment_MembersInjector writes the two inherited preference managers,
 * and injectMAdapter then writes the fragment's SportPlanTargetAdapter. A component can call the
 * static methods directly instead of creating this injector, passing values it already has rather
 * than providers.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.SportPlanTargetAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class SportPlanTargetFragment_MembersInjector implements MembersInjector<SportPlanTargetFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<SportPlanTargetAdapter> mAdapterProvider;

  public SportPlanTargetFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportPlanTargetAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SportPlanTargetFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportPlanTargetAdapter> mAdapterProvider) {
    return new SportPlanTargetFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanTargetFragment instance) {
    // Each provider is read exactly once per call, in the order of these three lines.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    // If obtaining the adapter throws, the preference managers stay set while mAdapter keeps its
    // previous value.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns without checks, so null is stored and any previous adapter is replaced.
   */
  public static void injectMAdapter(SportPlanTargetFragment instance,
      SportPlanTargetAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
