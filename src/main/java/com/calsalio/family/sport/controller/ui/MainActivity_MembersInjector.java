/*
 * Fills the two preference-manager fields of a MainActivity that is already constructed.
 * injectMembers asks each provider once per call and assigns the private manager first, then the
 * shared one. The static setters let a caller set either field from a value it already holds.
 */
package com.calsalio.family.sport.controller.ui;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * Assigns both preference managers as fields of MembersInjector MainActivity that has already been built.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  public MainActivity_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the providers are stored and not
   * queried until injectMembers runs.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider) {
    return new MainActivity_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Both providers are resolved again on every call, so a second injection overwrites both
    // fields with whatever the providers return at that moment.
    injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    injectShareSpManager(instance, shareSpManagerProvider.get());
  }

  /**
   * Static, so MembersInjector caller holding MembersInjector value can set one field without MembersInjector provider.
   */
  public static void injectMyPrivateSpManager(MainActivity instance,
      MyPrivateSpManager myPrivateSpManager) {
    instance.myPrivateSpManager = myPrivateSpManager;
  }

  /**
   * Writes the field directly, like the private-manager setter; shareSpManager must be visible
   * within this package, and null is stored as given.
   */
  public static void injectShareSpManager(MainActivity instance,
      ShareSpManager shareSpManager) {
    instance.shareSpManager = shareSpManager;
  }
}
