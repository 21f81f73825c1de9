/*
 * Injects a SportConsumeFragment with its base fragment's two preference managers and two
 * SportConsumeAdapter fields, mAdapter and mEnergyAdapter. Providers are held from construction,
 * and each one is asked once per injectMembers call, base fields first. Both adapters share one
 * type, so they come from separate providers and are told apart only by argument position.
 */
package com.calsalio.family.sport.controller.ui.sportsstatistics;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.SportConsumeAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class SportConsumeFragment_MembersInjector implements MembersInjector<SportConsumeFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<SportConsumeAdapter> mAdapterProvider;

  /**
   * Same type as mAdapterProvider. Swapping the last two constructor or create arguments still
   * compiles but puts each adapter in the other's field.
   */
  private final Provider<SportConsumeAdapter> mEnergyAdapterProvider;

  public SportConsumeFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportConsumeAdapter> mAdapterProvider,
      Provider<SportConsumeAdapter> mEnergyAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mEnergyAdapterProvider = mEnergyAdapterProvider;
  }

  public static MembersInjector<SportConsumeFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportConsumeAdapter> mAdapterProvider,
      Provider<SportConsumeAdapter> mEnergyAdapterProvider) {
    return new SportConsumeFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider, mEnergyAdapterProvider);
  }

  @Override
  public void injectMembers(SportConsumeFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    // A separate get() call, so the two fields hold the same object only if both providers return
    // the same one.
    injectMEnergyAdapter(instance, mEnergyAdapterProvider.get());
  }

  public static void injectMAdapter(SportConsumeFragment instance,
      SportConsumeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  /**
   * Assigns mEnergyAdapter directly. Passing the object already in mAdapter makes both fields
   * share it.
   */
  public static void injectMEnergyAdapter(SportConsumeFragment instance,
      SportConsumeAdapter mEnergyAdapter) {
    instance.mEnergyAdapter = mEnergyAdapter;
  }
}
