/*
 * Produces VideoListViewModel objects through the no-argument constructor. It then assigns
 * hetRestAdapter via VideoListViewModel_MembersInjector, with a new provider lookup on each get
 * call.
 */
package com.calsalio.family.sport.controller.ui.video;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoListViewModel_Factory implements Factory<VideoListViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public VideoListViewModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public VideoListViewModel get() {
    VideoListViewModel instance = newInstance();
    // The adapter is assigned only after construction, so the constructor body cannot use
    // hetRestAdapter.
    VideoListViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static VideoListViewModel_Factory create(Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new VideoListViewModel_Factory(hetRestAdapterProvider);
  }

  public static VideoListViewModel newInstance() {
    return new VideoListViewModel();
  }
}
