package com.calsalio.family.sport.controller.di;

import android.content.ClipboardManager;
import android.content.Context;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

/**
 * Stores only the context source. The clipboard manager is obtained anew through the module on
 * every get() and never cached here.
 */
public final class SystemServiceModule_ProvideClipboardManagerFactory implements b_2<ClipboardManager> {
  private final a<Context> contextProvider;

  public SystemServiceModule_ProvideClipboardManagerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardManager get() {
    return provideClipboardManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvideClipboardManagerFactory create(
      a<Context> contextProvider) {
    return new SystemServiceModule_ProvideClipboardManagerFactory(contextProvider);
  }

  /**
   * Static form: pass a Context directly instead of building a factory first.
   */
  public static ClipboardManager provideClipboardManager(Context context) {
    return d_2.d(SystemServiceModule.provideClipboardManager(context));
  }
}
