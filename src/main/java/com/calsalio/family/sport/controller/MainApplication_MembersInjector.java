/*
 * Sets MainApplication's injected fields. The constructor stores four providers, and injectMembers
 * asks each one for a value and passes it to the matching static setter. Those setters can also be
 * called on their own with a value already in hand.
 */
package com.calsalio.family.sport.controller;

import dagger.MembersInjector;
import javax.inject.Provider;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.WorkManager;

import com.calsalio.family.sport.controller.di.LogFileDir;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


import java.io.File;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<File> logFileDirProvider;

  public MainApplication_MembersInjector(Provider<ShareSpManager> shareSpManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<File> logFileDirProvider) {
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.workManagerProvider = workManagerProvider;
    this.logFileDirProvider = logFileDirProvider;
  }

  /**
   * Same as calling the constructor; neither checks the providers.
   */
  public static MembersInjector<MainApplication> create(
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<WorkManager> workManagerProvider, Provider<File> logFileDirProvider) {
    return new MainApplication_MembersInjector(shareSpManagerProvider, workerFactoryProvider, workManagerProvider, logFileDirProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Values are fetched one at a time in this order. If a get() throws, the fields after it stay
    // unset.
    injectShareSpManager(instance, shareSpManagerProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectLogFileDir(instance, logFileDirProvider.get());
  }

  public static void injectShareSpManager(MainApplication instance, ShareSpManager shareSpManager) {
    // This is a direct field write, so the field needs at least package access in MainApplication,
    // which is in this same package.
    instance.shareSpManager = shareSpManager;
  }

  public static void injectWorkerFactory(MainApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectWorkManager(MainApplication instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  /**
   * The qualifier ties this File to the LogFileDir binding rather than to an unqualified File.
   */
  @LogFileDir
  public static void injectLogFileDir(MainApplication instance, File logFileDir) {
    instance.logFileDir = logFileDir;
  }
}
