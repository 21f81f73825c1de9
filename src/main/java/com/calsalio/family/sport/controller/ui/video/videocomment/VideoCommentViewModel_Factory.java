/*
 * Builds VideoCommentViewModel instances in two steps: newInstance runs the no-argument
 * constructor, then get sets the hetRestAdapter field through
 * VideoCommentViewModel_MembersInjector. Each get call yields a new view model and asks the
 * provider for an adapter again. The view model is returned only after that field has been set.
 */
package com.calsalio.family.sport.controller.ui.video.videocomment;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCommentViewModel_Factory implements Factory<VideoCommentViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public VideoCommentViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public VideoCommentViewModel get() {
    VideoCommentViewModel instance = newInstance();
    VideoCommentViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static VideoCommentViewModel_Factory create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new VideoCommentViewModel_Factory(hetRestAdapterProvider);
  }

  public static VideoCommentViewModel newInstance() {
    return new VideoCommentViewModel();
  }
}
