/*
 * Dagger members injector for DataFragment that sets three fields: the two preference managers
 * through BaseFragment_MembersInjector's static setters, then its own clipboardManager.
 * injectMembers takes one value from each provider per call, in the order private manager, shared
 * manager, clipboard. The constructor and create take the providers in that same order, so
 * swapping arguments puts the wrong provider behind a field, and the casts then throw.
 */
package com.calsalio.family.sport.controller.ui.main;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.ClipboardManager;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


public final class DataFragment_MembersInjector implements MembersInjector {
  private final Provider myPrivateSpManagerProvider;

  private final Provider shareSpManagerProvider;

  private final Provider clipboardManagerProvider;

  public DataFragment_MembersInjector(Provider myPrivateSpManagerProvider,
      Provider shareSpManagerProvider,
      Provider clipboardManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  public static MembersInjector create(
      Provider myPrivateSpManagerProvider,
      Provider shareSpManagerProvider,
      Provider clipboardManagerProvider) {
    return new DataFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, clipboardManagerProvider);
  }

  public void injectMembers(Object instance) {
    // Only casts and delegates; a non-DataFragment argument throws ClassCastException.
    injectMembers((DataFragment) instance);
  }

  public void injectMembers(DataFragment instance) {
    // The inherited BaseFragment fields are set through BaseFragment_MembersInjector before the
    // DataFragment field is set.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, (MyPrivateSpManager) myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, (ShareSpManager) shareSpManagerProvider.get());
    injectClipboardManager(instance, (ClipboardManager) clipboardManagerProvider.get());
  }

  public static void injectClipboardManager(DataFragment instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
