/*
 * Fills the injected fields of a MedalUserListFragment. The two preference managers are set
 * through BaseFragment_MembersInjector, then one MedalUserListAdapter goes into mSportAdapter. The
 * providers are read once per injectMembers call, in that order.
 */
package com.calsalio.family.sport.controller.ui.medal;

import com.calsalio.family.sport.controller.adapters.MedalUserListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedalUserListFragment_MembersInjector implements MembersInjector<MedalUserListFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  /**
   * This is the only provider specific to this fragment. It supplies a MedalUserListAdapter, the
   * same adapter type used by MedalOtherUserListFragment.
   */
  private final Provider<MedalUserListAdapter> mSportAdapterProvider;

  public MedalUserListFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<MedalUserListAdapter> mSportAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mSportAdapterProvider = mSportAdapterProvider;
  }

  public static MembersInjector<MedalUserListFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<MedalUserListAdapter> mSportAdapterProvider) {
    return new MedalUserListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mSportAdapterProvider);
  }

  @Override
  public void injectMembers(MedalUserListFragment instance) {
    // The base fields come first. An exception from any provider stops injection and leaves every
    // later field unset.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMSportAdapter(instance, mSportAdapterProvider.get());
  }

  public static void injectMSportAdapter(MedalUserListFragment instance,
      MedalUserListAdapter mSportAdapter) {
    // The assignment is direct with no null check, and calling it again replaces the earlier
    // adapter.
    instance.mSportAdapter = mSportAdapter;
  }
}
