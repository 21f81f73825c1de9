/*
 * Supplies a ShareRepository through the Dagger Factory interface by delegating to
 * ShareModule.provideShareRepository. The factory holds no state, so one shared instance is handed
 * out by create() through a lazily loaded holder class.
 */
package com.calsalio.family.sport.controller.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calsalio.family.sport.controller.ui.ShareRepository;


public final class ShareModule_ProvideShareRepositoryFactory implements Factory {
  @Override
  public ShareRepository get() {
    return provideShareRepository();
  }

  public static ShareModule_ProvideShareRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  public static ShareRepository provideShareRepository() {
    // checkNotNullFromProvides throws instead of returning null, so a null from the module fails
    // here at injection time rather than later at use.
    return (ShareRepository) Preconditions.checkNotNullFromProvides(ShareModule.provideShareRepository());
  }

  public static final class InstanceHolder {
    private static final ShareModule_ProvideShareRepositoryFactory INSTANCE = new ShareModule_ProvideShareRepositoryFactory();

    private InstanceHolder() {
    }

    public static ShareModule_ProvideShareRepositoryFactory instance() {
      return INSTANCE;
    }
  }
}
