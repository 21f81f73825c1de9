/*
 * Fills the injectable fields of a LoginFragment that already exists, using three Dagger providers
 * kept from construction. injectMembers first sets the two manager fields that LoginFragment
 * inherits, through BaseFragment_MembersInjector, and then sets its own resources field through
 * the static injectResources helper. Every call asks each provider again, so whether a second
 * fragment gets the same objects depends on how those providers are scoped.
 */
package com.calsalio.family.sport.controller.ui.login;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public LoginFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<Resources> resourcesProvider) {
    return new LoginFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, resourcesProvider);
  }

  /**
   * The base-class fields are filled before the subclass field, in the same order the classes were
   * built, so any code that runs during the later step can already use the inherited managers.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  /**
   * Assigns the field directly, so resources must not be private in LoginFragment. Calling this
   * again overwrites the earlier value.
   */
  public static void injectResources(LoginFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
