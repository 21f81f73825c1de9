package com.calsalio.family.sport.controller.ui.sportcourse;

import com.calsalio.family.sport.controller.adapters.SportActionListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportActionListFragment_MembersInjector implements a<SportActionListFragment> {
  private final l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final l.a.a<ShareSpManager> shareSpManagerProvider;

  private final l.a.a<SportActionListAdapter> mAdapterProvider;

  public SportActionListFragment_MembersInjector(
      l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      l.a.a<ShareSpManager> shareSpManagerProvider,
      l.a.a<SportActionListAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<SportActionListFragment> create(
      l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      l.a.a<ShareSpManager> shareSpManagerProvider,
      l.a.a<SportActionListAdapter> mAdapterProvider) {
    return new SportActionListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  // The two base-class fields are filled first, then mAdapter. Each provider is queried once per
  // call, so a second call replaces all three fields.
  @Override
  public void injectMembers(SportActionListFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // This assigns the field directly, so SportActionListFragment.mAdapter must stay non-private and
  // keep this exact name.
  public static void injectMAdapter(SportActionListFragment instance,
      SportActionListAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
