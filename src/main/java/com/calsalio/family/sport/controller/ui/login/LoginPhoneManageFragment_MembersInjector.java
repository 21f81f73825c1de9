/*
 * Injects a LoginPhoneManageFragment that has already been constructed, taking its preference
 * managers and Resources from Providers fixed when the injector is built. The two manager values
 * go to setters on BaseFragment_MembersInjector, while Resources is assigned here straight onto
 * the fragment's resources field.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class LoginPhoneManageFragment_MembersInjector implements MembersInjector<LoginPhoneManageFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public LoginPhoneManageFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<LoginPhoneManageFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    return new LoginPhoneManageFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, resourcesProvider);
  }

  /**
   * Each call to injectMembers calls get on every Provider anew, so injecting the same fragment
   * twice replaces all three fields with whatever the Providers return the second time.
   */
  @Override
  public void injectMembers(LoginPhoneManageFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static so callers can set Resources alone without building an injector; a null argument is
   * stored as is.
   */
  public static void injectResources(LoginPhoneManageFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
