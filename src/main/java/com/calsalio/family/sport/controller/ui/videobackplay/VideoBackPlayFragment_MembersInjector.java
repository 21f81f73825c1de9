/*
 * Fills the injectable fields of an existing VideoBackPlayFragment. The two preference managers go
 * through the base injector's static setters, since they are base-fragment fields. The
 * VideoBackPlayAdapter is written into the fragment's mAdapter field. Each value is fetched from
 * its provider only when injectMembers runs.
 */
package com.calsalio.family.sport.controller.ui.videobackplay;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * Sets the two preference managers from the base fragment and mAdapter on MembersInjector VideoBackPlayFragment,
 * each from its own source.
 */
public final class VideoBackPlayFragment_MembersInjector implements MembersInjector<VideoBackPlayFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<VideoBackPlayAdapter> mAdapterProvider;

  public VideoBackPlayFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<VideoBackPlayAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only keeps the three providers; no manager or adapter is created until injectMembers is
   * called.
   */
  public static MembersInjector<VideoBackPlayFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<VideoBackPlayAdapter> mAdapterProvider) {
    return new VideoBackPlayFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VideoBackPlayFragment instance) {
    // The base-fragment fields are filled before mAdapter, and each provider is asked once per
    // injected fragment.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Static so mAdapter can be assigned without an injector instance; whatever value is given, null
   * included, is stored directly.
   */
  public static void injectMAdapter(VideoBackPlayFragment instance, VideoBackPlayAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
