/*
 * Sets the two preference-manager fields of a BaseActivity for Dagger. create() stores one
 * provider per field. injectMembers takes a value from each provider and hands it to the static
 * inject helpers, which assign the field directly, so BaseActivity must keep both fields visible
 * within this package.
 */
package com.calsalio.family.sport.controller.base;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  public BaseActivity_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider) {
    return new BaseActivity_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Both providers are queried on every injection, so whether activities share a manager depends
    // only on how each provider is scoped. The private manager is assigned before the shared one.
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    injectShareSpManager(instance, shareSpManagerProvider.get());
  }

  public static void injectMyPrivateSpManager(BaseActivity instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }

  public static void injectShareSpManager(BaseActivity instance,
      ShareSpManager shareSpManager) {
    instance.shareSpManager = shareSpManager;
  }
}
