/*
 * Resolves the no-backup files directory from an Android Context. The Context is pulled through
 * contextProvider at each get() and passed to FileModule.INSTANCE.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;


import java.io.File;


/**
 * Holds only the context source. The directory is resolved again on every get(), so no File
 * outlives Provider call.
 */
public final class FileModule_ProvideNoBackupFilesDirFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  public FileModule_ProvideNoBackupFilesDirFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideNoBackupFilesDir(contextProvider.get());
  }

  public static FileModule_ProvideNoBackupFilesDirFactory create(Provider<Context> contextProvider) {
    // There is no shared instance: each factory is bound to the Provider passed in, so each
    // create() wraps its own.
    return new FileModule_ProvideNoBackupFilesDirFactory(contextProvider);
  }

  public static File provideNoBackupFilesDir(Context context) {
    // A null from FileModule becomes a NullPointerException here; a non-null File is returned as
    // the module built it.
    return Preconditions.checkNotNullFromProvides(FileModule.INSTANCE.provideNoBackupFilesDir(context));
  }
}
