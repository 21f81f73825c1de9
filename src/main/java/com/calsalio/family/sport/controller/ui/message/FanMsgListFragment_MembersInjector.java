/*
 * Supplies an existing FanMsgListFragment with its dependencies. injectMembers reads each of the
 * three stored providers once, sends both preference managers through the
 * BaseFragment_MembersInjector helpers, and then writes the FanMsgListAdapter into mAdapter.
 */
package com.calsalio.family.sport.controller.ui.message;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.FanMsgListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class FanMsgListFragment_MembersInjector implements MembersInjector<FanMsgListFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<FanMsgListAdapter> mAdapterProvider;

  /**
   * Keeps the providers without calling them, so no dependency is created until injectMembers
   * runs.
   */
  public FanMsgListFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<FanMsgListAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FanMsgListFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<FanMsgListAdapter> mAdapterProvider) {
    return new FanMsgListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  /**
   * The base-class managers are set first and the fragment's own adapter last. Every call asks the
   * providers again rather than reusing earlier results.
   */
  @Override
  public void injectMembers(FanMsgListFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes mAdapter directly, so that field must stay visible within this package. A null adapter
   * is stored as given, and a null instance throws NullPointerException.
   */
  public static void injectMAdapter(FanMsgListFragment instance, FanMsgListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
