/*
 * Obtains a DownloadManager from an Android Context. The factory keeps only contextProvider; get()
 * reads the Context on each call and routes it through SystemServiceModule.provideDownloadManager,
 * and a null result turns into a NullPointerException.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.app.DownloadManager;
import android.content.Context;



public final class SystemServiceModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideDownloadManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    // Nothing is cached, so each call costs one contextProvider lookup plus one module call.
    return provideDownloadManager(contextProvider.get());
  }

  /**
   * Returns Provider new factory per call, because it wraps the given context source.
   */
  public static SystemServiceModule_ProvideDownloadManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideDownloadManagerFactory(contextProvider);
  }

  public static DownloadManager provideDownloadManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.provideDownloadManager(context));
  }
}
