/*
 * Builds AreaEvaluateViewModel instances for injection. get() asks the stored provider for a
 * ShareRepository and passes it to a new view model, so each call returns a fresh instance.
 * newInstance builds one directly from a repository the caller already holds.
 */
package com.calsalio.family.sport.controller.ui.area.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;


import com.calsalio.family.sport.controller.ui.ShareRepository;


public final class AreaEvaluateViewModel_Factory implements Factory {
  private final Provider shareRepositoryProvider;

  public AreaEvaluateViewModel_Factory(Provider shareRepositoryProvider) {
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  public static AreaEvaluateViewModel_Factory create(Provider shareRepositoryProvider) {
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
