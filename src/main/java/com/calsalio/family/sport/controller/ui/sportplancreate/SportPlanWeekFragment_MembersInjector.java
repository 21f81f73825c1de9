/*
 * Keeps three providers for the injector's whole life and reads each once per injectMembers call,
 * writing the results onto a fragment that must already exist. injectMAdapter is public and
 * static, so the single adapter field can be set without an injector instance.
 */
package com.calsalio.family.sport.controller.ui.sportplancreate;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * Fills the fields of an existing SportPlanWeekFragment: first the two inherited from
 * BaseFragment, then MembersInjector WeekAdapter from this package.
 */
public final class SportPlanWeekFragment_MembersInjector implements MembersInjector<SportPlanWeekFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<WeekAdapter> mAdapterProvider;

  public SportPlanWeekFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<WeekAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SportPlanWeekFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<WeekAdapter> mAdapterProvider) {
    return new SportPlanWeekFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportPlanWeekFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    // The adapter provider is read last; if it throws, the fragment holds the two preference
    // managers but no new adapter.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field write: a null adapter is stored as given, and a repeated call replaces the earlier
   * one.
   */
  public static void injectMAdapter(SportPlanWeekFragment instance, WeekAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
