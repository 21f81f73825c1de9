package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;
import android.content.pm.PackageManager;



/**
 * Holds Provider context source only. The PackageManager is looked up again on each get().
 */
public final class SystemServiceModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final Provider<Context> contextProvider;

  public SystemServiceModule_ProvidePackageManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(contextProvider.get());
  }

  public static SystemServiceModule_ProvidePackageManagerFactory create(
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvidePackageManagerFactory(contextProvider);
  }

  /**
   * Unlike the other SystemServiceModule calls, this one goes through SystemServiceModule.INSTANCE
   * rather than Provider static method.
   */
  public static PackageManager providePackageManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SystemServiceModule.INSTANCE.providePackageManager(context));
  }
}
