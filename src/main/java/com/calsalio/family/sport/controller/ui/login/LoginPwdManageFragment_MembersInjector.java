package com.calsalio.family.sport.controller.ui.login;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import d5.a_2;

/**
 * Fills the fields of an existing LoginPwdManageFragment; the fragment is not created here.
 */
public final class LoginPwdManageFragment_MembersInjector implements a_2<LoginPwdManageFragment> {
  private final V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final V5.a_2<ShareSpManager> shareSpManagerProvider;

  private final V5.a_2<Resources> resourcesProvider;

  public LoginPwdManageFragment_MembersInjector(
      V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider,
      V5.a_2<ShareSpManager> shareSpManagerProvider, V5.a_2<Resources> resourcesProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static a_2<LoginPwdManageFragment> create(
      V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider,
      V5.a_2<ShareSpManager> shareSpManagerProvider, V5.a_2<Resources> resourcesProvider) {
    return new LoginPwdManageFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(LoginPwdManageFragment instance) {
    // Base-class fields go first through BaseFragment_MembersInjector, then the local resources
    // field. Every call fetches each value again through get().
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static so it can be used without an injector instance; a null argument is stored as given.
   */
  public static void injectResources(LoginPwdManageFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
