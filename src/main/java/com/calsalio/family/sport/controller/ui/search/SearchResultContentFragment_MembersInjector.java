/*
 * Fills a SearchResultContentFragment's injectable fields from three Dagger providers stored at
 * construction. Each injectMembers call pulls a value from every provider. It sets the two
 * preference managers first, through BaseFragment_MembersInjector's static setters, then sets
 * searchContentAdapter through this class's own setter. create is a static shortcut for the
 * constructor. injectSearchContentAdapter can be called alone to set just that one field.
 */
package com.calsalio.family.sport.controller.ui.search;

import com.calsalio.family.sport.controller.adapters.SearchContentAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultContentFragment_MembersInjector implements MembersInjector<SearchResultContentFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<SearchContentAdapter> searchContentAdapterProvider;

  public SearchResultContentFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SearchContentAdapter> searchContentAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.searchContentAdapterProvider = searchContentAdapterProvider;
  }

  public static MembersInjector<SearchResultContentFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SearchContentAdapter> searchContentAdapterProvider) {
    return new SearchResultContentFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, searchContentAdapterProvider);
  }

  public static void injectSearchContentAdapter(SearchResultContentFragment instance,
      SearchContentAdapter searchContentAdapter) {
    // A plain field assignment that replaces any adapter already set.
    instance.searchContentAdapter = searchContentAdapter;
  }

  @Override
  public void injectMembers(SearchResultContentFragment instance) {
    // Superclass fields are set first; whether each get() returns a shared or a new object depends
    // on that provider's scope.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectSearchContentAdapter(instance, searchContentAdapterProvider.get());
  }
}
