/*
 * Fills the injected fields of a SportCalendarFragment. The two preference managers declared on
 * its base fragment are set first, then the fragment's own SportRecordAdapter. The three providers
 * are stored once at construction and queried again on every injectMembers call. Each call
 * therefore receives whatever instance each provider returns, whether shared or new. The static
 * injectMAdapter setter can also be called alone to assign only the adapter field.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.SportRecordAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * Fills MembersInjector SportCalendarFragment from three providers, calling get() on each one once per
 * injectMembers call.
 */
public final class SportCalendarFragment_MembersInjector implements MembersInjector<SportCalendarFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<SportRecordAdapter> mAdapterProvider;

  public SportCalendarFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportRecordAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Does nothing beyond the constructor. Each call returns a new injector around the same three
   * providers.
   */
  public static MembersInjector<SportCalendarFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportRecordAdapter> mAdapterProvider) {
    return new SportCalendarFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(SportCalendarFragment instance) {
    // Base-class fields are set first, then the fragment's own adapter. If MembersInjector get() throws, the
    // fields after it stay unset.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the fragment field directly, so that field cannot be private. A null adapter is stored
   * exactly as passed.
   */
  public static void injectMAdapter(SportCalendarFragment instance, SportRecordAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
