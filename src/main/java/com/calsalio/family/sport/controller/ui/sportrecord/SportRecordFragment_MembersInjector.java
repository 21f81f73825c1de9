package com.calsalio.family.sport.controller.ui.sportrecord;

import com.calsalio.family.sport.controller.adapters.MemberAdapter;
import com.calsalio.family.sport.controller.adapters.MutiSportRecordAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * @Description 运动记录
 */
public final class SportRecordFragment_MembersInjector implements a<SportRecordFragment> {
  /**
   * There are four providers: two for BaseFragment fields and two for this fragment's adapters.
   */
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<MutiSportRecordAdapter> mAdapterProvider;

  private final n.a.a<MemberAdapter> mMemberAdapterProvider;

  public SportRecordFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<MutiSportRecordAdapter> mAdapterProvider,
      n.a.a<MemberAdapter> mMemberAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mMemberAdapterProvider = mMemberAdapterProvider;
  }

  public static a<SportRecordFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<MutiSportRecordAdapter> mAdapterProvider,
      n.a.a<MemberAdapter> mMemberAdapterProvider) {
    return new SportRecordFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider, mMemberAdapterProvider);
  }

  @Override
  public void injectMembers(SportRecordFragment instance) {
    // Base-class fields are set first, then mAdapter, then mMemberAdapter. A throwing get() leaves
    // the fields after it unset.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMMemberAdapter(instance, mMemberAdapterProvider.get());
  }

  /**
   * This writes the field directly, so mAdapter must stay visible to this package.
   */
  public static void injectMAdapter(SportRecordFragment instance,
      MutiSportRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * This writes the field directly, so mMemberAdapter must stay visible to this package.
   */
  public static void injectMMemberAdapter(SportRecordFragment instance,
      MemberAdapter mMemberAdapter) {
    instance.mMemberAdapter = mMemberAdapter;
  }
}
