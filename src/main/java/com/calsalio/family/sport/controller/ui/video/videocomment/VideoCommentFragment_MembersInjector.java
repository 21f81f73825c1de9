/*
 * Supplies a VideoCommentFragment with its dependencies: two preference managers and a
 * VideoCommentAdapter. The preference managers are set through BaseFragment_MembersInjector's
 * static setters, and the adapter is set by this class. The three providers are stored at
 * construction, and injectMembers asks each for one value per call, in order: private preferences,
 * shared preferences, then the adapter. Because the base-class fields are filled through
 * BaseFragment_MembersInjector, any change to the base fragment's injected members must also be
 * reflected in injectMembers.
 */
package com.calsalio.family.sport.controller.ui.video.videocomment;

import com.calsalio.family.sport.controller.adapters.VideoCommentAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentFragment_MembersInjector implements MembersInjector<VideoCommentFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<VideoCommentAdapter> videoCommentAdapterProvider;

  public VideoCommentFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<VideoCommentAdapter> videoCommentAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.videoCommentAdapterProvider = videoCommentAdapterProvider;
  }

  /**
   * Equivalent to the constructor; the providers stay unresolved, so no dependency is created
   * until injectMembers runs.
   */
  public static MembersInjector<VideoCommentFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<VideoCommentAdapter> videoCommentAdapterProvider) {
    return new VideoCommentFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, videoCommentAdapterProvider);
  }

  @Override
  public void injectMembers(VideoCommentFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectVideoCommentAdapter(instance, videoCommentAdapterProvider.get());
  }

  public static void injectVideoCommentAdapter(VideoCommentFragment instance,
      VideoCommentAdapter videoCommentAdapter) {
    // Same direct assignment pattern as the base setters; a caller holding an adapter can inject
    // it without building this injector.
    instance.videoCommentAdapter = videoCommentAdapter;
  }
}
