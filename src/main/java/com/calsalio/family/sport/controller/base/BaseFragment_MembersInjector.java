package com.calsalio.family.sport.controller.base;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

public final class BaseFragment_MembersInjector implements a<BaseFragment> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  public BaseFragment_MembersInjector(n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
  }

  public static a<BaseFragment> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider) {
    return new BaseFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider);
  }

  /**
   * Same order as the activity injector: the private preference manager first, then the shared
   * one. Both values are pulled fresh from their sources.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    injectShareSpManager(instance, shareSpManagerProvider.get());
  }

  /**
   * Static and per-field, so one manager can be set without the other. This needs the fragment
   * fields to be visible from this package.
   */
  public static void injectMyPrivateSpManager(BaseFragment instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }

  public static void injectShareSpManager(BaseFragment instance,
      ShareSpManager shareSpManager) {
    instance.shareSpManager = shareSpManager;
  }
}
