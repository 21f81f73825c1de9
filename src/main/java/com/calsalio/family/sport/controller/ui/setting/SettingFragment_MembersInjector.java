/*
 * Injects an existing SettingFragment with the private and shared preference managers and a
 * SportRecordAdapter, drawing each from a provider stored at construction. injectMembers passes
 * the two managers to BaseFragment_MembersInjector, so the base-class fields are set first. It
 * then assigns the adapter through injectMAdapter.
 */
package com.calsalio.family.sport.controller.ui.setting;

import com.calsalio.family.sport.controller.adapters.SportRecordAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  /**
   * Supplies the SportRecordAdapter stored in the fragment's mAdapter field.
   */
  private final Provider<SportRecordAdapter> mAdapterProvider;

  public SettingFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportRecordAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SettingFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportRecordAdapter> mAdapterProvider) {
    return new SettingFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The same two BaseFragment_MembersInjector calls open every fragment injector shown here, so
    // changing how base fields are injected affects all of them.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Direct field write with no null check, so a null adapter is stored unchanged.
   */
  public static void injectMAdapter(SettingFragment instance, SportRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
