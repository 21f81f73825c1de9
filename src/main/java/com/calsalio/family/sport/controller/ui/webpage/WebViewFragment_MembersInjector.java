/*
 * Fills the injected fields of a WebViewFragment from three providers. injectMembers first hands
 * the two preference managers to the base-fragment injector, which sets the fields declared on the
 * base fragment. It then sets the fragment's own clipboardManager field. Each provider is asked
 * for get() on every injectMembers call, so how the providers are scoped decides whether instances
 * are shared.
 */
package com.calsalio.family.sport.controller.ui.webpage;

import android.content.ClipboardManager;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public WebViewFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new WebViewFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // Base-class fields are filled before the subclass field, following superclass-first member
    // injection order.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  public static void injectClipboardManager(WebViewFragment instance,
      ClipboardManager clipboardManager) {
    // Writes the field directly, so clipboardManager must stay non-private and visible to this
    // package.
    instance.clipboardManager = clipboardManager;
  }
}
