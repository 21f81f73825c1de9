package com.calsalio.family.sport.controller.di;

import android.content.Context;

import i.c.b_2;
import i.c.d_2;

import java.io.File;

import n.a.a;

/**
 * Holds only the context source. The directory is resolved again on every get(), so no File
 * outlives a call.
 */
public final class FileModule_ProvideNoBackupFilesDirFactory implements b_2<File> {
  private final a<Context> contextProvider;

  public FileModule_ProvideNoBackupFilesDirFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideNoBackupFilesDir(contextProvider.get());
  }

  public static FileModule_ProvideNoBackupFilesDirFactory create(a<Context> contextProvider) {
    return new FileModule_ProvideNoBackupFilesDirFactory(contextProvider);
  }

  /**
   * FileModule is reached through its INSTANCE field. HetRestModule, WorkModule and most
   * SystemServiceModule methods are called statically.
   */
  public static File provideNoBackupFilesDir(Context context) {
    return d_2.d(FileModule.INSTANCE.provideNoBackupFilesDir(context));
  }
}
