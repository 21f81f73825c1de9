/*
 * Populates a SportRecordDetailFragment with the two preference managers declared on its base
 * fragment and a GameTennisListAdapter. Providers are kept from construction, and each get() runs
 * once per injectMembers call. The order is the base fields first, then tennisAdapter. If any
 * get() throws, the fields after it stay unset.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.GameTennisListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * @Description 运动记录详情
 */
public final class SportRecordDetailFragment_MembersInjector implements MembersInjector<SportRecordDetailFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<GameTennisListAdapter> tennisAdapterProvider;

  public SportRecordDetailFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<GameTennisListAdapter> tennisAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.tennisAdapterProvider = tennisAdapterProvider;
  }

  /**
   * Static entry point that simply wraps the constructor. It performs no null checks on the
   * providers.
   */
  public static MembersInjector<SportRecordDetailFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<GameTennisListAdapter> tennisAdapterProvider) {
    return new SportRecordDetailFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, tennisAdapterProvider);
  }

  @Override
  public void injectMembers(SportRecordDetailFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    // Set last, after the base-class fields, using a fresh get() on every injection.
    injectTennisAdapter(instance, tennisAdapterProvider.get());
  }

  /**
   * Assigns the field directly, with no provider involved, so callers can set the adapter
   * themselves; null is stored as given.
   */
  public static void injectTennisAdapter(SportRecordDetailFragment instance,
      GameTennisListAdapter tennisAdapter) {
    instance.tennisAdapter = tennisAdapter;
  }
}
