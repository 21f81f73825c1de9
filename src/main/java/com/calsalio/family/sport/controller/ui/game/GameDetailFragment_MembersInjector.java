/*
 * Fills a GameDetailFragment's injected fields from three providers stored at construction.
 * injectMembers requests one value from each provider at call time. It writes the two preference
 * managers through BaseFragment_MembersInjector, then the Android PackageManager through the
 * static injectPackageManager. create just forwards to the constructor, and injectPackageManager
 * can set that one field without the base-class ones.
 */
package com.calsalio.family.sport.controller.ui.game;

import dagger.MembersInjector;
import javax.inject.Provider;

import android.content.pm.PackageManager;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * Sets MembersInjector GameDetailFragment's base-class fields plus its PackageManager; it keeps only the
 * sources, never the values.
 */
public final class GameDetailFragment_MembersInjector implements MembersInjector<GameDetailFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public GameDetailFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  public static MembersInjector<GameDetailFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new GameDetailFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, packageManagerProvider);
  }

  @Override
  public void injectMembers(GameDetailFragment instance) {
    // Provider values are fetched during each injection rather than cached here, and a null result
    // is assigned without any check.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
  }

  public static void injectPackageManager(GameDetailFragment instance,
      PackageManager packageManager) {
    // This is a direct field write, so packageManager must be accessible from this package, and a
    // null instance throws NullPointerException.
    instance.packageManager = packageManager;
  }
}
