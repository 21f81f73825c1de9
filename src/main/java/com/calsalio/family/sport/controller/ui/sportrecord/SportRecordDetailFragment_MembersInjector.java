package com.calsalio.family.sport.controller.ui.sportrecord;

import com.calsalio.family.sport.controller.adapters.GameTennisListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * @Description 运动记录详情
 */
public final class SportRecordDetailFragment_MembersInjector implements a<SportRecordDetailFragment> {
  /**
   * Each provider's get() is called once per injectMembers call. The values it returns are handed
   * to the fragment and not kept here.
   */
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<GameTennisListAdapter> tennisAdapterProvider;

  public SportRecordDetailFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<GameTennisListAdapter> tennisAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.tennisAdapterProvider = tennisAdapterProvider;
  }

  public static a<SportRecordDetailFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<GameTennisListAdapter> tennisAdapterProvider) {
    return new SportRecordDetailFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, tennisAdapterProvider);
  }

  @Override
  public void injectMembers(SportRecordDetailFragment instance) {
    // Shared base-class fields come first, then tennisAdapter. A throwing get() leaves the fields
    // after it unset.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectTennisAdapter(instance, tennisAdapterProvider.get());
  }

  /**
   * This writes the field directly, so tennisAdapter must stay visible to this package and must
   * not be private.
   */
  public static void injectTennisAdapter(SportRecordDetailFragment instance,
      GameTennisListAdapter tennisAdapter) {
    instance.tennisAdapter = tennisAdapter;
  }
}
