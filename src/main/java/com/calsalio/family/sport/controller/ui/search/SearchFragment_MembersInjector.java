package com.calsalio.family.sport.controller.ui.search;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchFragment_MembersInjector implements a<SearchFragment> {
  private final l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final l.a.a<ShareSpManager> shareSpManagerProvider;

  private final l.a.a<PopularSearchAdapter> mAdapterProvider;

  public SearchFragment_MembersInjector(l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      l.a.a<ShareSpManager> shareSpManagerProvider,
      l.a.a<PopularSearchAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<SearchFragment> create(
      l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      l.a.a<ShareSpManager> shareSpManagerProvider,
      l.a.a<PopularSearchAdapter> mAdapterProvider) {
    return new SearchFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  // Base-class fields are filled before mAdapter. Each provider is queried once per call, so
  // injecting the same fragment again replaces all three fields.
  @Override
  public void injectMembers(SearchFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // This writes the field directly, so SearchFragment.mAdapter must stay non-private and keep this
  // exact name.
  public static void injectMAdapter(SearchFragment instance, PopularSearchAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
