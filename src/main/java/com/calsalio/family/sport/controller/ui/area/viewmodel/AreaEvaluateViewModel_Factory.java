package com.calsalio.family.sport.controller.ui.area.viewmodel;

import V5.a_2;

import com.calsalio.family.sport.controller.ui.ShareRepository;

import m5.b_2;

/**
 * Builds an AreaEvaluateViewModel from the ShareRepository held source. Each get() reads the
 * source again and returns a new view model.
 */
public final class AreaEvaluateViewModel_Factory implements b_2 {
  private final a_2 shareRepositoryProvider;

  public AreaEvaluateViewModel_Factory(a_2 shareRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  public static AreaEvaluateViewModel_Factory create(a_2 shareRepositoryProvider) {
    return new AreaEvaluateViewModel_Factory(shareRepositoryProvider);
  }

  public static AreaEvaluateViewModel newInstance(ShareRepository shareRepository) {
    return new AreaEvaluateViewModel(shareRepository);
  }

  @Override
  public AreaEvaluateViewModel get() {
    return newInstance((ShareRepository) shareRepositoryProvider.get());
  }
}
