package com.calsalio.family.sport.controller.ui.message;

import com.calsalio.family.sport.controller.adapters.CommentListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Fills the two preference managers declared on the base fragment, then this fragment's own
 * adapter. The three suppliers are fixed at construction and never replaced.
 */
public final class CommentListFragment_MembersInjector implements a<CommentListFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  private final n.a.a<CommentListAdapter> mAdapterProvider;

  public CommentListFragment_MembersInjector(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<CommentListAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<CommentListFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider,
      n.a.a<CommentListAdapter> mAdapterProvider) {
    return new CommentListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(CommentListFragment instance) {
    // Inherited fields are set before mAdapter. Each supplier's get() is called once for its field
    // on every injectMembers call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mAdapter must stay accessible from this package.
   */
  public static void injectMAdapter(CommentListFragment instance, CommentListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
