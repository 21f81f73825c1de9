/*
 * Injects dependencies into a LikeListFragment that has already been constructed. injectMembers
 * draws one value per provider, hands the two preference managers to the
 * BaseFragment_MembersInjector helpers, and assigns the LikeListAdapter to mAdapter itself.
 */
package com.calsalio.family.sport.controller.ui.message;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.LikeListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class LikeListFragment_MembersInjector implements MembersInjector<LikeListFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<LikeListAdapter> mAdapterProvider;

  /**
   * Stores the providers only; none is invoked here, so a provider error surfaces during
   * injectMembers.
   */
  public LikeListFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<LikeListAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<LikeListFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<LikeListAdapter> mAdapterProvider) {
    return new LikeListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  /**
   * The base managers go in before the adapter. Each provider's get is called once per fragment,
   * so sharing between fragments depends on each provider's binding.
   */
  @Override
  public void injectMembers(LikeListFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static helper that assigns mAdapter directly, with no null check. This requires the field to
   * be non-private and reachable from this package.
   */
  public static void injectMAdapter(LikeListFragment instance, LikeListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
