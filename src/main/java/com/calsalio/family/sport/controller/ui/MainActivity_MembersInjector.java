package com.calsalio.family.sport.controller.ui;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Assigns both preference managers as fields of a MainActivity that has already been built.
 */
public final class MainActivity_MembersInjector implements a<MainActivity> {
  private final n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final n.a.a<ShareSpManager> shareSpManagerProvider;

  public MainActivity_MembersInjector(n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
  }

  public static a<MainActivity> create(
      n.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      n.a.a<ShareSpManager> shareSpManagerProvider) {
    return new MainActivity_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The private manager is set before the shared one. Each is fetched from its provider at call
    // time.
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    injectShareSpManager(instance, shareSpManagerProvider.get());
  }

  /**
   * Static, so a caller holding a value can set one field without a provider.
   */
  public static void injectMyPrivateSpManager(MainActivity instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }

  public static void injectShareSpManager(MainActivity instance,
      ShareSpManager shareSpManager) {
    instance.shareSpManager = shareSpManager;
  }
}
