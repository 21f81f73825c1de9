package com.calsalio.family.sport.controller.maintenance.device;

import V5.a_2;

import com.calsalio.family.sport.controller.ui.ShareRepository;

import m5.b_2;

public final class GenerationViewModel_Factory implements b_2 {
  private final a_2 shareRepositoryProvider;

  public GenerationViewModel_Factory(a_2 shareRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public GenerationViewModel get() {
    // The provider is queried on every get(), so each call builds a new GenerationViewModel. A
    // provider yielding anything but ShareRepository fails the cast.
    return newInstance((ShareRepository) shareRepositoryProvider.get());
  }

  public static GenerationViewModel_Factory create(
      a_2 shareRepositoryProvider) {
    return new GenerationViewModel_Factory(shareRepositoryProvider);
  }

  public static GenerationViewModel newInstance(ShareRepository shareRepository) {
    return new GenerationViewModel(shareRepository);
  }
}
