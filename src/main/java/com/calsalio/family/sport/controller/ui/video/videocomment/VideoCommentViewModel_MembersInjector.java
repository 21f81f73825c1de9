/*
 * Sets the hetRestAdapter field of a VideoCommentViewModel from a HetRestAdapter provider, pulling
 * one adapter per injectMembers call. The static injectHetRestAdapter performs the assignment.
 * VideoCommentViewModel_Factory.get also calls it, so changing how the field is set here affects
 * both paths.
 */
package com.calsalio.family.sport.controller.ui.video.videocomment;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCommentViewModel_MembersInjector implements MembersInjector<VideoCommentViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public VideoCommentViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<VideoCommentViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new VideoCommentViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(VideoCommentViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(VideoCommentViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
