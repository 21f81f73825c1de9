package com.calsalio.family.sport.controller.ui.message;

import com.calsalio.family.sport.controller.adapters.LikeListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Fills the two preference managers declared on the base fragment, then this fragment's own
 * adapter. The three suppliers are fixed at construction and never replaced.
 */
public final class LikeListFragment_MembersInjector implements a<LikeListFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<LikeListAdapter> mAdapterProvider;

  public LikeListFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<LikeListAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<LikeListFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<LikeListAdapter> mAdapterProvider) {
    return new LikeListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(LikeListFragment instance) {
    // Inherited fields are set before mAdapter. Each supplier's get() is called once for its field
    // on every injectMembers call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter must stay accessible from this package.
   */
  public static void injectMAdapter(LikeListFragment instance, LikeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
