/*
 * Fills a SearchResultUserFragment's injectable fields from three Dagger providers stored at
 * construction. Each injectMembers call pulls a value from every provider. It assigns the two
 * preference managers first, through BaseFragment_MembersInjector's static setters, then sets
 * followListAdapter through this class's own setter. create is a static shortcut for the
 * constructor. injectFollowListAdapter can be called alone to set just that field.
 */
package com.calsalio.family.sport.controller.ui.search;

import com.calsalio.family.sport.controller.adapters.FollowListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultUserFragment_MembersInjector implements MembersInjector<SearchResultUserFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<FollowListAdapter> followListAdapterProvider;

  public SearchResultUserFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<FollowListAdapter> followListAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.followListAdapterProvider = followListAdapterProvider;
  }

  public static MembersInjector<SearchResultUserFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<FollowListAdapter> followListAdapterProvider) {
    return new SearchResultUserFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, followListAdapterProvider);
  }

  public static void injectFollowListAdapter(SearchResultUserFragment instance,
      FollowListAdapter followListAdapter) {
    // A plain field assignment that replaces any adapter already set.
    instance.followListAdapter = followListAdapter;
  }

  @Override
  public void injectMembers(SearchResultUserFragment instance) {
    // Superclass fields are set first; whether each get() returns a shared or a new object depends
    // on that provider's scope.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectFollowListAdapter(instance, followListAdapterProvider.get());
  }
}
