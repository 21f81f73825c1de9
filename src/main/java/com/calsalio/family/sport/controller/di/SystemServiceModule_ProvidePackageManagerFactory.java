package com.calsalio.family.sport.controller.di;

import android.content.Context;
import android.content.pm.PackageManager;

import i.c.b_2;
import i.c.d_2;

import n.a.a;

/**
 * Holds a context source only. The PackageManager is looked up again on each get().
 */
public final class SystemServiceModule_ProvidePackageManagerFactory implements b_2<PackageManager> {
  private final a<Context> contextProvider;

  public SystemServiceModule_ProvidePackageManagerFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvidePackageManagerFactory create(
      a<Context> contextProvider) {
    return new SystemServiceModule_ProvidePackageManagerFactory(contextProvider);
  }

  /**
   * Unlike the other SystemServiceModule calls, this one goes through SystemServiceModule.INSTANCE
   * rather than a static method.
   */
  public static PackageManager providePackageManager(Context context) {
    return d_2.d(SystemServiceModule.INSTANCE.providePackageManager(context));
  }
}
