/*
 * Supplies a ClipboardManager from an Android Context. Each get() pulls the Context from
 * contextProvider, passes it to SystemServiceModule.provideClipboardManager, then rejects a null
 * result.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.ClipboardManager;
import android.content.Context;



public final class SystemServiceModule_ProvideClipboardManagerFactory implements Factory<ClipboardManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideClipboardManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideClipboardManagerFactory create(
      Provider<Context> contextProvider) {
    // Returns a fresh factory per create(), since each one is bound to the Provider it is given;
    // there is no InstanceHolder here.
    return new SystemServiceModule_ProvideClipboardManagerFactory(contextProvider);
  }

  /**
   * Static form: pass Provider Context directly instead of building Provider factory first.
   */
  public static ClipboardManager provideClipboardManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideClipboardManager(context));
  }
}
