/*
 * Turns a parent directory into the log files directory. The parent is taken from parentProvider
 * on each get() and handed to FileModule.INSTANCE, whose result must be non-null.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


import java.io.File;


public final class FileModule_ProvideLogFilesDirFactory implements Factory<File> {
  private final Provider<File> parentProvider;

  public FileModule_ProvideLogFilesDirFactory(Provider<File> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public File get() {
    return provideLogFilesDir(parentProvider.get());
  }

  /**
   * Builds Provider new factory on every call, unlike the dependency-free factories, which share one
   * instance.
   */
  public static FileModule_ProvideLogFilesDirFactory create(Provider<File> parentProvider) {
    return new FileModule_ProvideLogFilesDirFactory(parentProvider);
  }

  public static File provideLogFilesDir(File parent) {
    // Goes through the FileModule.INSTANCE object rather than a static method. A null directory
    // from it raises NullPointerException here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(FileModule.INSTANCE.provideLogFilesDir(parent));
  }
}
