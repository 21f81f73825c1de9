/*
 * Sets the injectable fields of an existing LoginForgetFragment from three Providers captured at
 * construction. injectMembers asks each Provider for a value once per call and assigns them in
 * order: the private and shared preference managers go through BaseFragment_MembersInjector's
 * static setters, then the fragment's own resources field is set.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class LoginForgetFragment_MembersInjector implements MembersInjector<LoginForgetFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public LoginForgetFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static shortcut equivalent to the constructor; the Providers are stored, not called, so
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<LoginForgetFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    return new LoginForgetFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(LoginForgetFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Plain field assignment with no null check; a second call simply overwrites the earlier
   * Resources.
   */
  public static void injectResources(LoginForgetFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
