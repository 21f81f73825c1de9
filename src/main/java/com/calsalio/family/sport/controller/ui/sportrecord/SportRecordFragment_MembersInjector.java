/*
 * Injects a SportRecordFragment with four values: the base fragment's two preference managers, a
 * MutiSportRecordAdapter and a MemberAdapter. Each of the four providers is asked once per
 * injectMembers call, in declaration order. The results are assigned directly to the fragment's
 * fields. The two static setters let one adapter field be set without going through any provider.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.MemberAdapter;
import com.calsalio.family.sport.controller.adapters.MutiSportRecordAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * @Description 运动记录
 */
public final class SportRecordFragment_MembersInjector implements MembersInjector<SportRecordFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<MutiSportRecordAdapter> mAdapterProvider;

  /**
   * Kept apart from mAdapterProvider. Because the two adapter types differ, swapping them in the
   * constructor fails to compile.
   */
  private final Provider<MemberAdapter> mMemberAdapterProvider;

  public SportRecordFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<MutiSportRecordAdapter> mAdapterProvider,
      Provider<MemberAdapter> mMemberAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mMemberAdapterProvider = mMemberAdapterProvider;
  }

  public static MembersInjector<SportRecordFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<MutiSportRecordAdapter> mAdapterProvider,
      Provider<MemberAdapter> mMemberAdapterProvider) {
    return new SportRecordFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider, mMemberAdapterProvider);
  }

  @Override
  public void injectMembers(SportRecordFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // Assigned last, so if any earlier get() throws, mMemberAdapter stays at its prior value.
    injectMMemberAdapter(instance, mMemberAdapterProvider.get());
  }

  public static void injectMAdapter(SportRecordFragment instance,
      MutiSportRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Plain field write on the fragment. A null MemberAdapter is stored unchanged.
   */
  public static void injectMMemberAdapter(SportRecordFragment instance,
      MemberAdapter mMemberAdapter) {
    instance.mMemberAdapter = mMemberAdapter;
  }
}
