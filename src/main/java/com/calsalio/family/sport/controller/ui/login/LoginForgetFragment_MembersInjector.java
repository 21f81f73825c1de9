package com.calsalio.family.sport.controller.ui.login;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import d5.a_2;

/**
 * Fills the fields of a LoginForgetFragment that already exists; the fragment is not created here.
 */
public final class LoginForgetFragment_MembersInjector implements a_2<LoginForgetFragment> {
  private final V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final V5.a_2<ShareSpManager> shareSpManagerProvider;

  private final V5.a_2<Resources> resourcesProvider;

  public LoginForgetFragment_MembersInjector(
      V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider,
      V5.a_2<ShareSpManager> shareSpManagerProvider, V5.a_2<Resources> resourcesProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static a_2<LoginForgetFragment> create(
      V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider,
      V5.a_2<ShareSpManager> shareSpManagerProvider, V5.a_2<Resources> resourcesProvider) {
    return new LoginForgetFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(LoginForgetFragment instance) {
    // Base-class fields are set first through BaseFragment_MembersInjector, then this class's own
    // resources field. Each get() runs once per call, so injecting twice fetches every value
    // again.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static so the assignment can be made without an injector; resources must be non-private for
   * this package to write it.
   */
  public static void injectResources(LoginForgetFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
