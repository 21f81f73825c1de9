/*
 * Fills the injected fields of a SearchFragment after it exists. The constructor or create()
 * stores three providers, and injectMembers pulls one value from each. It hands the two preference
 * managers to the base-fragment injector's static setters and writes the adapter straight into
 * mAdapter.
 */
package com.calsalio.family.sport.controller.ui.search;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<PopularSearchAdapter> mAdapterProvider;

  public SearchFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<PopularSearchAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<PopularSearchAdapter> mAdapterProvider) {
    return new SearchFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // This is a direct field assignment, so mAdapter must stay visible to this package under this
  // exact name.
  public static void injectMAdapter(SearchFragment instance, PopularSearchAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
