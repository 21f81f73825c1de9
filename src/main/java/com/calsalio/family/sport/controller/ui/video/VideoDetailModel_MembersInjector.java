/*
 * Writes the hetRestAdapter field of VideoDetailModel. injectMembers pulls the value from the
 * stored provider. The static injectHetRestAdapter accepts a ready value, and
 * VideoDetailModel_Factory uses it after construction.
 */
package com.calsalio.family.sport.controller.ui.video;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailModel_MembersInjector implements MembersInjector<VideoDetailModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public VideoDetailModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<VideoDetailModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new VideoDetailModel_MembersInjector(hetRestAdapterProvider);
  }

  @Override
  public void injectMembers(VideoDetailModel instance) {
    // The provider is asked again on every call, so repeated injection can replace the adapter
    // with another one.
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  public static void injectHetRestAdapter(VideoDetailModel instance,
      HetRestAdapter hetRestAdapter) {
    // Direct assignment, which requires the field to stay non-private, non-final and reachable
    // from this package.
    instance.hetRestAdapter = hetRestAdapter;
  }
}
