package com.calsalio.family.sport.controller.ui.sportrecord;

import com.calsalio.family.sport.controller.adapters.SportRecordAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Fills a SportCalendarFragment from three providers, calling get() on each one once per
 * injectMembers call.
 */
public final class SportCalendarFragment_MembersInjector implements a<SportCalendarFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<SportRecordAdapter> mAdapterProvider;

  public SportCalendarFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<SportRecordAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<SportCalendarFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<SportRecordAdapter> mAdapterProvider) {
    return new SportCalendarFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportCalendarFragment instance) {
    // Base-class fields are set first, then the fragment's own adapter. If a get() throws, the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * This writes the field directly, so mAdapter must stay visible to this package and must not be
   * private.
   */
  public static void injectMAdapter(SportCalendarFragment instance, SportRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
