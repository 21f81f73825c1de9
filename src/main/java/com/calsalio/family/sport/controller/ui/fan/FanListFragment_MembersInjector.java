package com.calsalio.family.sport.controller.ui.fan;

import com.calsalio.family.sport.controller.adapters.FanListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Sets the three injected fields of a FanListFragment; it keeps only the sources, never the
 * values.
 */
public final class FanListFragment_MembersInjector implements a<FanListFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<FanListAdapter> mAdapterProvider;

  public FanListFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<FanListAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<FanListFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<FanListAdapter> mAdapterProvider) {
    return new FanListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FanListFragment instance) {
    // Base-class fields are set before the fragment's own adapter. get() is called again on every
    // injectMembers call, so whether values are shared depends on each source.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must stay visible within this package and keep its
   * name.
   */
  public static void injectMAdapter(FanListFragment instance, FanListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
