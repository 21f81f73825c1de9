package com.calsalio.family.sport.controller.ui.device;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import h.a;

public final class BlueToothViewModel_MembersInjector implements a<BlueToothViewModel> {
  private final k.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  public BlueToothViewModel_MembersInjector(k.a.a<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  public static a<BlueToothViewModel> create(
      k.a.a<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new BlueToothViewModel_MembersInjector(myPrivateSpManagerProvider);
  }

  /**
   * Reads the provider on every call.
   */
  @Override
  public void injectMembers(BlueToothViewModel instance) {
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
  }

  /**
   * Writes the field directly, so myPrivateSpManager must stay visible within this package; the
   * factory calls this same method after construction.
   */
  public static void injectMyPrivateSpManager(BlueToothViewModel instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }
}
