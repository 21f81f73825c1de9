package com.calsalio.family.sport.controller.base;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

public final class BaseActivity_MembersInjector implements a<BaseActivity> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  public BaseActivity_MembersInjector(n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
  }

  public static a<BaseActivity> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider) {
    return new BaseActivity_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider);
  }

  /**
   * Sets the private preference manager first and the shared one second. Each value is read from
   * its source at this moment and assigned to the activity's field.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    injectShareSpManager(instance, shareSpManagerProvider.get());
  }

  /**
   * These are static so one field can be set on its own. They assign fields directly, so those
   * fields must stay reachable from this package.
   */
  public static void injectMyPrivateSpManager(BaseActivity instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }

  public static void injectShareSpManager(BaseActivity instance,
      ShareSpManager shareSpManager) {
    instance.shareSpManager = shareSpManager;
  }
}
