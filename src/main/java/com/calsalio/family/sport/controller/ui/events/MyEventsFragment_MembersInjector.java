/*
 * Fills a MyEventsFragment's injected fields from three providers that are stored at construction.
 * injectMembers first sets the private and shared preference managers through
 * BaseFragment_MembersInjector's static helpers, then sets the resources field through
 * injectResources.
 */
package com.calsalio.family.sport.controller.ui.events;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;



public final class MyEventsFragment_MembersInjector implements MembersInjector<MyEventsFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public MyEventsFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<MyEventsFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    return new MyEventsFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(MyEventsFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Assigns the field directly, so resources must be visible to this package; a null argument is
   * stored as is and replaces any earlier value.
   */
  public static void injectResources(MyEventsFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
