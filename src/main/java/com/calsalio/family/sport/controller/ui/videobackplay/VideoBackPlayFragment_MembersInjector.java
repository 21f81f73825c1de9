package com.calsalio.family.sport.controller.ui.videobackplay;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import i.a;

/**
 * Sets the two preference managers from the base fragment and mAdapter on a VideoBackPlayFragment,
 * each from its own source.
 */
public final class VideoBackPlayFragment_MembersInjector implements a<VideoBackPlayFragment> {
  private final l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final l.a.a<ShareSpManager> shareSpManagerProvider;

  private final l.a.a<VideoBackPlayAdapter> mAdapterProvider;

  public VideoBackPlayFragment_MembersInjector(
      l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      l.a.a<ShareSpManager> shareSpManagerProvider,
      l.a.a<VideoBackPlayAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static a<VideoBackPlayFragment> create(
      l.a.a<MyPrivateSpManager> myPrivateSpManagerProvider,
      l.a.a<ShareSpManager> shareSpManagerProvider,
      l.a.a<VideoBackPlayAdapter> mAdapterProvider) {
    return new VideoBackPlayFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(VideoBackPlayFragment instance) {
    // Base-fragment fields go first, then mAdapter. Each source's get() runs once on every
    // injectMembers call.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mAdapter must not be private. Earlier values are overwritten,
   * and null is kept as is.
   */
  public static void injectMAdapter(VideoBackPlayFragment instance, VideoBackPlayAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
