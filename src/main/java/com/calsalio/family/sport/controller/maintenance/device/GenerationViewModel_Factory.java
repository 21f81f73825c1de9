/*
 * Builds GenerationViewModel instances for Dagger, taking a ShareRepository from the stored
 * provider on each get(). newInstance lets a caller construct one directly from a repository it
 * already holds.
 */
package com.calsalio.family.sport.controller.maintenance.device;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.ui.ShareRepository;


public final class GenerationViewModel_Factory implements Factory {
  private final Provider shareRepositoryProvider;

  public GenerationViewModel_Factory(Provider shareRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  @Override
  public GenerationViewModel get() {
    // The Provider is raw, so this cast throws ClassCastException if the provider yields anything
    // other than a ShareRepository.
    return newInstance((ShareRepository) shareRepositoryProvider.get());
  }

  public static GenerationViewModel_Factory create(
      Provider shareRepositoryProvider) {
    return new GenerationViewModel_Factory(shareRepositoryProvider);
  }

  public static GenerationViewModel newInstance(ShareRepository shareRepository) {
    return new GenerationViewModel(shareRepository);
  }
}
