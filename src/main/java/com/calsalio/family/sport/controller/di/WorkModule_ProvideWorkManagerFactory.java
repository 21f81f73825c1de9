package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

import androidx.work.WorkManager;



/**
 * The context is read from contextProvider on every get(). This class never holds Provider WorkManager.
 */
public final class WorkModule_ProvideWorkManagerFactory implements Factory<WorkManager> {
  private final Provider<Context> contextProvider;

  public WorkModule_ProvideWorkManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static WorkModule_ProvideWorkManagerFactory create(Provider<Context> contextProvider) {
    return new WorkModule_ProvideWorkManagerFactory(contextProvider);
  }

  /**
   * Static form for callers that already have Provider Context and need no factory.
   */
  public static WorkManager provideWorkManager(Context context) {
    return Preconditions.checkNotNullFromProvides(WorkModule.provideWorkManager(context));
  }
}
