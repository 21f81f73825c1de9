package com.calsalio.family.sport.controller.di;

import i.c.b_2;
import i.c.d_2;

import java.io.File;

import n.a.a;

/**
 * The parent directory is read from parentProvider on each get(), never at construction, so this
 * class holds no File.
 */
public final class FileModule_ProvideLogFilesDirFactory implements b_2<File> {
  private final a<File> parentProvider;

  public FileModule_ProvideLogFilesDirFactory(a<File> parentProvider) {
    this.parentProvider = parentProvider;
  }

  @Override
  public File get() {
    return provideLogFilesDir(parentProvider.get());
  }

  /**
   * Builds a new factory on every call, unlike the dependency-free factories, which share one
   * instance.
   */
  public static FileModule_ProvideLogFilesDirFactory create(a<File> parentProvider) {
    return new FileModule_ProvideLogFilesDirFactory(parentProvider);
  }

  public static File provideLogFilesDir(File parent) {
    return d_2.d(FileModule.INSTANCE.provideLogFilesDir(parent));
  }
}
