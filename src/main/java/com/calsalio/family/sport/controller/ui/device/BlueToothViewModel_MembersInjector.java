/*
 * Sets the myPrivateSpManager field on a BlueToothViewModel that is already constructed.
 * injectMembers reads the stored provider on each call. The static injectMyPrivateSpManager takes
 * the value directly, and BlueToothViewModel_Factory.get() calls it right after construction.
 */
package com.calsalio.family.sport.controller.ui.device;

import javax.inject.Provider;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;

import h.a;

public final class BlueToothViewModel_MembersInjector implements a<BlueToothViewModel> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  public BlueToothViewModel_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
  }

  public static a<BlueToothViewModel> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider) {
    return new BlueToothViewModel_MembersInjector(myPrivateSpManagerProvider);
  }

  @Override
  public void injectMembers(BlueToothViewModel instance) {
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
  }

  public static void injectMyPrivateSpManager(BlueToothViewModel instance,
      MyPrivateSpManager myPrivateSpManager) {
    // Assigns the field directly, so the field must stay visible within this package; no null
    // check is made.
    instance.myPrivateSpManager = myPrivateSpManager;
  }
}
