package com.calsalio.family.sport.controller.ui.sportsearch;

import com.calsalio.family.sport.controller.adapters.SportSearchAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Sets the two preference managers from the base fragment and the search adapter on a
 * SportSearchFragment, each taken from its own source.
 */
public final class SportSearchFragment_MembersInjector implements a<SportSearchFragment> {
  private final l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final l.a.a<ShareSpManager> shareSpManagerProvider;

  private final l.a.a<SportSearchAdapter> adapterProvider;

  public SportSearchFragment_MembersInjector(
      l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      l.a.a<ShareSpManager> shareSpManagerProvider,
      l.a.a<SportSearchAdapter> adapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static a<SportSearchFragment> create(
      l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      l.a.a<ShareSpManager> shareSpManagerProvider,
      l.a.a<SportSearchAdapter> adapterProvider) {
    return new SportSearchFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SportSearchFragment instance) {
    // Base-fragment fields are set first, then the adapter. Each source's get() is called once on
    // every injectMembers call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so adapter must not be private. Any earlier value is overwritten,
   * and null is stored as is.
   */
  public static void injectAdapter(SportSearchFragment instance, SportSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
