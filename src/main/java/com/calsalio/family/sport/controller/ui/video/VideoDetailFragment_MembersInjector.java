/*
 * Fills a VideoDetailFragment's dependencies from three providers. The two preference managers go
 * into fields set through BaseFragment_MembersInjector, and the PackageManager goes into the
 * fragment's own field. Each injectMembers call asks every provider once, in a fixed order:
 * private preferences, shared preferences, then package manager.
 */
package com.calsalio.family.sport.controller.ui.video;

import android.content.pm.PackageManager;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<PackageManager> packageManagerProvider;

  public VideoDetailFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new VideoDetailFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, packageManagerProvider);
  }

  @Override
  public void injectMembers(VideoDetailFragment instance) {
    // Fields declared on the base fragment are written through BaseFragment_MembersInjector. This
    // class itself writes only the one field the subclass declares.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
  }

  /**
   * Static so a caller can set just this field with a value it already holds, without a provider.
   * It overwrites any earlier value.
   */
  public static void injectPackageManager(VideoDetailFragment instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }
}
