/*
 * Sets the hetRestAdapter field of a VideoIntroViewModel from a HetRestAdapter provider, taking
 * one adapter per injectMembers call. The static injectHetRestAdapter performs the assignment and
 * is also what VideoIntroViewModel_Factory.get calls, so both paths share this one assignment.
 */
package com.calsalio.family.sport.controller.ui.video.videointro;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoIntroViewModel_MembersInjector implements MembersInjector<VideoIntroViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public VideoIntroViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<VideoIntroViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new VideoIntroViewModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(VideoIntroViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(VideoIntroViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
