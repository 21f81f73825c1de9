package com.calsalio.family.sport.controller.di;

import android.app.DownloadManager;
import android.content.Context;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

/**
 * The context source is consulted on every get(). No DownloadManager is stored in this class.
 */
public final class SystemServiceModule_ProvideDownloadManagerFactory implements b_2<DownloadManager> {
  private final a<Context> contextProvider;

  public SystemServiceModule_ProvideDownloadManagerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager(contextProvider.get());
  }

  /**
   * Returns a new factory per call, because it wraps the given context source.
   */
  public static SystemServiceModule_ProvideDownloadManagerFactory create(
      a<Context> contextProvider) {
    return new SystemServiceModule_ProvideDownloadManagerFactory(contextProvider);
  }

  public static DownloadManager provideDownloadManager(Context context) {
    return d_2.d(SystemServiceModule.provideDownloadManager(context));
  }
}
