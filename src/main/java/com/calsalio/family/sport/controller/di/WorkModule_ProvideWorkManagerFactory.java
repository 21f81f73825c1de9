package com.calsalio.family.sport.controller.di;

import android.content.Context;

import androidx.work.WorkManager;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

/**
 * The context is read from contextProvider on every get(). This class never holds a WorkManager.
 */
public final class WorkModule_ProvideWorkManagerFactory implements b_2<WorkManager> {
  private final a<Context> contextProvider;

  public WorkModule_ProvideWorkManagerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(contextProvider.get());
  }

  public static WorkModule_ProvideWorkManagerFactory create(a<Context> contextProvider) {
    return new WorkModule_ProvideWorkManagerFactory(contextProvider);
  }

  /**
   * Static form for callers that already have a Context and need no factory.
   */
  public static WorkManager provideWorkManager(Context context) {
    return d_2.d(WorkModule.provideWorkManager(context));
  }
}
