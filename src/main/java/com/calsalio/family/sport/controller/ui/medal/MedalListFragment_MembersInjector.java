/*
 * Fills the injected fields of a MedalListFragment. The two preference managers are set through
 * BaseFragment_MembersInjector, then four separate MedalListAdapter fields are set here.
 * injectMembers reads each provider once per call, in a fixed order, and assigns the result
 * directly. Because all four adapters share one type, only the parameter order in the constructor
 * and in create() decides which provider feeds which field.
 */
package com.calsalio.family.sport.controller.ui.medal;

import com.calsalio.family.sport.controller.adapters.MedalListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MedalListFragment_MembersInjector implements MembersInjector<MedalListFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  /**
   * The four adapter providers below all have the type MedalListAdapter. Keep their order
   * identical in the constructor, in create() and in injectMembers, or fields will receive the
   * wrong adapter with no type error.
   */
  private final Provider<MedalListAdapter> mCommunityAdapterProvider;

  private final Provider<MedalListAdapter> mSportAdapterProvider;

  private final Provider<MedalListAdapter> mRunAdapterProvider;

  private final Provider<MedalListAdapter> mLevelAdapterProvider;

  public MedalListFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<MedalListAdapter> mCommunityAdapterProvider,
      Provider<MedalListAdapter> mSportAdapterProvider,
      Provider<MedalListAdapter> mRunAdapterProvider,
      Provider<MedalListAdapter> mLevelAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mCommunityAdapterProvider = mCommunityAdapterProvider;
    this.mSportAdapterProvider = mSportAdapterProvider;
    this.mRunAdapterProvider = mRunAdapterProvider;
    this.mLevelAdapterProvider = mLevelAdapterProvider;
  }

  public static MembersInjector<MedalListFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<MedalListAdapter> mCommunityAdapterProvider,
      Provider<MedalListAdapter> mSportAdapterProvider,
      Provider<MedalListAdapter> mRunAdapterProvider,
      Provider<MedalListAdapter> mLevelAdapterProvider) {
    return new MedalListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mCommunityAdapterProvider, mSportAdapterProvider, mRunAdapterProvider, mLevelAdapterProvider);
  }

  /**
   * Each provider is read once here. If the bound provider returns a new object on each get(), the
   * four fields hold four distinct adapters; otherwise they may share one.
   */
  @Override
  public void injectMembers(MedalListFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    // The adapter fields are set in the order community, sport, run, level. If a provider throws,
    // the fields after it stay unset.
    injectMCommunityAdapter(instance, mCommunityAdapterProvider.get());
    injectMSportAdapter(instance, mSportAdapterProvider.get());
    injectMRunAdapter(instance, mRunAdapterProvider.get());
    injectMLevelAdapter(instance, mLevelAdapterProvider.get());
  }

  /**
   * Each static setter writes exactly one field and stores its argument as is, including null.
   */
  public static void injectMCommunityAdapter(MedalListFragment instance,
      MedalListAdapter mCommunityAdapter) {
    instance.mCommunityAdapter = mCommunityAdapter;
  }

  public static void injectMSportAdapter(MedalListFragment instance,
      MedalListAdapter mSportAdapter) {
    instance.mSportAdapter = mSportAdapter;
  }

  /**
   * Calling a setter again overwrites the adapter set earlier, for example by injectMembers.
   */
  public static void injectMRunAdapter(MedalListFragment instance, MedalListAdapter mRunAdapter) {
    instance.mRunAdapter = mRunAdapter;
  }

  public static void injectMLevelAdapter(MedalListFragment instance,
      MedalListAdapter mLevelAdapter) {
    instance.mLevelAdapter = mLevelAdapter;
  }
}
