/*
 * Fills the injectable fields of an existing VideoFragment. Both preference managers are
 * base-fragment fields and are set through the base injector's static methods. The video adapter
 * is assigned directly to the fragment's videoAdapter field. Each value comes from its own
 * provider at the moment injectMembers runs.
 */
package com.calsalio.family.sport.controller.ui.video;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.VideoAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


/**
 * Sets the two preference managers from the base fragment and the video adapter on MembersInjector
 * VideoFragment, each from its own source.
 */
public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<VideoAdapter> videoAdapterProvider;

  public VideoFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<VideoAdapter> videoAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.videoAdapterProvider = videoAdapterProvider;
  }

  /**
   * Stores the providers only; nothing is fetched until injectMembers, so building the injector
   * has no side effects on the managers or adapter.
   */
  public static MembersInjector<VideoFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<VideoAdapter> videoAdapterProvider) {
    return new VideoFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, videoAdapterProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // Base fields are set first and the subclass field last; each provider's get() is called once
    // per injected fragment.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectVideoAdapter(instance, videoAdapterProvider.get());
  }

  /**
   * Static, so the video adapter can be set without an injector; the passed value, even null, is
   * stored unchanged.
   */
  public static void injectVideoAdapter(VideoFragment instance, VideoAdapter videoAdapter) {
    instance.videoAdapter = videoAdapter;
  }
}
