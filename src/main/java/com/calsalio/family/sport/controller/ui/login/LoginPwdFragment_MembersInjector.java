/*
 * Completes a LoginPwdFragment after construction by writing three dependencies into it. The
 * injector holds one Provider per dependency and resolves all three inside injectMembers, never in
 * the constructor or in create. Base-class managers are routed through
 * BaseFragment_MembersInjector first, and the fragment's resources field is filled last.
 */
package com.calsalio.family.sport.controller.ui.login;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class LoginPwdFragment_MembersInjector implements MembersInjector<LoginPwdFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public LoginPwdFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Creates a fresh injector on every call; no instance is cached.
   */
  public static MembersInjector<LoginPwdFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    return new LoginPwdFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(LoginPwdFragment instance) {
    // The manager setters run before the Resources assignment, so a Provider that throws here
    // leaves resources as it was before the call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Writes the given Resources straight into the fragment, replacing any earlier value.
   */
  public static void injectResources(LoginPwdFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
