/*
 * Builds VideoIntroViewModel instances. get takes an Application from its provider for the
 * constructor, then sets hetRestAdapter through VideoIntroViewModel_MembersInjector before
 * returning. Because the adapter is assigned only after construction, code inside the constructor
 * cannot use it through this path; it is present once get finishes. Each get call creates a new
 * view model and queries each of the two providers once.
 */
package com.calsalio.family.sport.controller.ui.video.videointro;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoIntroViewModel_Factory implements Factory<VideoIntroViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public VideoIntroViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public VideoIntroViewModel get() {
    VideoIntroViewModel instance = newInstance(applicationProvider.get());
    VideoIntroViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static VideoIntroViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new VideoIntroViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  public static VideoIntroViewModel newInstance(Application application) {
    return new VideoIntroViewModel(application);
  }
}
