/*
 * Fills the injectable fields of an existing AppInfoFragment from three providers held since
 * construction. injectMembers first sets the two preference managers through
 * BaseFragment_MembersInjector, then sets the clipboard manager with the static helper here, which
 * other callers can also use directly.
 */
package com.calsalio.family.sport.controller.ui.setting;

import android.content.ClipboardManager;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppInfoFragment_MembersInjector implements MembersInjector<AppInfoFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public AppInfoFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<AppInfoFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new AppInfoFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(AppInfoFragment instance) {
    // Base-class fields are set before the subclass field. Each provider's get() is called once
    // per injectMembers call, so whether instances are shared depends on how the providers are
    // scoped.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  public static void injectClipboardManager(AppInfoFragment instance,
      ClipboardManager clipboardManager) {
    // Writes the field directly, so clipboardManager must be visible from this package in
    // AppInfoFragment, and a null argument is stored as is.
    instance.clipboardManager = clipboardManager;
  }
}
