package com.calsalio.family.sport.controller.ui.login;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import d5.a_2;

/**
 * Fills the fields of an existing LoginSettingsFragment; the fragment itself is created elsewhere.
 */
public final class LoginSettingsFragment_MembersInjector implements a_2<LoginSettingsFragment> {
  private final V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final V5.a_2<ShareSpManager> shareSpManagerProvider;

  private final V5.a_2<Resources> resourcesProvider;

  public LoginSettingsFragment_MembersInjector(
      V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider,
      V5.a_2<ShareSpManager> shareSpManagerProvider, V5.a_2<Resources> resourcesProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static a_2<LoginSettingsFragment> create(
      V5.a_2<MyPrivateSpManager> myPrivateSpManagerProvider,
      V5.a_2<ShareSpManager> shareSpManagerProvider, V5.a_2<Resources> resourcesProvider) {
    return new LoginSettingsFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(LoginSettingsFragment instance) {
    // Base-class fields are set first, then resources. Each get() is called once per injection, so
    // a second call fetches fresh values.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Static so it works without an injector; resources must stay non-private for this write to
   * compile.
   */
  public static void injectResources(LoginSettingsFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
