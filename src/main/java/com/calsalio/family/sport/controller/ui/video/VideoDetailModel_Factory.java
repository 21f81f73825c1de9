/*
 * Creates VideoDetailModel objects with the no-argument constructor. It then sets hetRestAdapter
 * through VideoDetailModel_MembersInjector, asking the provider afresh on every get call.
 */
package com.calsalio.family.sport.controller.ui.video;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoDetailModel_Factory implements Factory<VideoDetailModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public VideoDetailModel_Factory(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public VideoDetailModel get() {
    VideoDetailModel instance = newInstance();
    // Runs after the constructor returns, so code inside the constructor still sees hetRestAdapter
    // unset.
    VideoDetailModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static VideoDetailModel_Factory create(Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new VideoDetailModel_Factory(hetRestAdapterProvider);
  }

  public static VideoDetailModel newInstance() {
    return new VideoDetailModel();
  }
}
