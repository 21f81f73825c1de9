/*
 * Fills the injected fields of a MedalOtherUserListFragment. The two preference managers are set
 * through BaseFragment_MembersInjector, then one MedalUserListAdapter goes into mSportAdapter.
 * injectMembers reads each provider once per call, in that order.
 */
package com.calsalio.family.sport.controller.ui.medal;

import com.calsalio.family.sport.controller.adapters.MedalUserListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedalOtherUserListFragment_MembersInjector implements MembersInjector<MedalOtherUserListFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  /**
   * This field's type is MedalUserListAdapter, not MedalListAdapter, even though the field name
   * matches the one in MedalListFragment_MembersInjector.
   */
  private final Provider<MedalUserListAdapter> mSportAdapterProvider;

  public MedalOtherUserListFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<MedalUserListAdapter> mSportAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mSportAdapterProvider = mSportAdapterProvider;
  }

  public static MembersInjector<MedalOtherUserListFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<MedalUserListAdapter> mSportAdapterProvider) {
    return new MedalOtherUserListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mSportAdapterProvider);
  }

  @Override
  public void injectMembers(MedalOtherUserListFragment instance) {
    // Base-class fields are written first. If a provider throws, the adapter field stays unset.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMSportAdapter(instance, mSportAdapterProvider.get());
  }

  public static void injectMSportAdapter(MedalOtherUserListFragment instance,
      MedalUserListAdapter mSportAdapter) {
    // The field is written directly, so it must stay visible to this package. A null argument is
    // stored unchanged.
    instance.mSportAdapter = mSportAdapter;
  }
}
