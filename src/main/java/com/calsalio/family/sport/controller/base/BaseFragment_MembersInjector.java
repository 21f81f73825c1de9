/*
 * Sets the same two preference-manager fields on a BaseFragment that the activity injector sets on
 * activities. The constructor or create() keeps the providers; injectMembers draws one value per
 * field and writes it through the static helpers. Those helpers can also be called alone to set a
 * single field.
 */
package com.calsalio.family.sport.controller.base;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  public BaseFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider) {
    return new BaseFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Each call draws fresh values from the providers, so the provider's scope alone decides
    // whether fragments share an instance. The private manager is set first, then the shared one.
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    injectShareSpManager(instance, shareSpManagerProvider.get());
  }

  public static void injectMyPrivateSpManager(BaseFragment instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }

  public static void injectShareSpManager(BaseFragment instance,
      ShareSpManager shareSpManager) {
    instance.shareSpManager = shareSpManager;
  }
}
