/*
 * Fills the injectable fields of an existing SportSearchFragment. The two preference managers
 * belong to the base fragment and are set through the base injector's static methods, while the
 * search adapter is written straight into the fragment's adapter field. Values are pulled from
 * their providers only when injectMembers runs, not when this injector is built.
 */
package com.calsalio.family.sport.controller.ui.sportsearch;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.SportSearchAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * Sets the two preference managers from the base fragment and the search adapter on MembersInjector
 * SportSearchFragment, each taken from its own source.
 */
public final class SportSearchFragment_MembersInjector implements MembersInjector<SportSearchFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<SportSearchAdapter> adapterProvider;

  public SportSearchFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportSearchAdapter> adapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Only wraps the three providers; no value is fetched here, so creating the injector never
   * builds a manager or adapter.
   */
  public static MembersInjector<SportSearchFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportSearchAdapter> adapterProvider) {
    return new SportSearchFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SportSearchFragment instance) {
    // Base-class fields are set before the subclass field, and each get() runs once per call, so a
    // provider that creates new objects gives every injected fragment its own instance.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static so the adapter can be set without an injector instance; whatever value is
   * passed, null included, is stored as-is.
   */
  public static void injectAdapter(SportSearchFragment instance, SportSearchAdapter adapter) {
    instance.adapter = adapter;
  }
}
