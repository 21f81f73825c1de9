/*
 * Fills a FanListFragment's injected fields from three providers held since construction.
 * injectMembers asks each provider for a value at call time. It writes the two preference managers
 * through BaseFragment_MembersInjector first and the adapter last through the static
 * injectMAdapter. create is a static alias for the constructor, and injectMAdapter can be called
 * on its own to set only the adapter.
 */
package com.calsalio.family.sport.controller.ui.fan;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.FanListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * Sets the three injected fields of MembersInjector FanListFragment; it keeps only the sources, never the
 * values.
 */
public final class FanListFragment_MembersInjector implements MembersInjector<FanListFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<FanListAdapter> mAdapterProvider;

  public FanListFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<FanListAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<FanListFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<FanListAdapter> mAdapterProvider) {
    return new FanListFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(FanListFragment instance) {
    // get() runs on every call, so injecting two fragments asks each provider twice, and a null
    // from a provider is stored as it is.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(FanListFragment instance, FanListAdapter mAdapter) {
    // This is a direct field write, so mAdapter must not be private, and a null instance throws
    // NullPointerException here.
    instance.mAdapter = mAdapter;
  }
}
