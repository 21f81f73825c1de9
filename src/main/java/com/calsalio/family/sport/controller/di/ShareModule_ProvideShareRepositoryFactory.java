package com.calsalio.family.sport.controller.di;

import com.calsalio.family.sport.controller.ui.ShareRepository;

import m5.b_2;
import m5.d;

/**
 * Every create() call returns the same shared instance, and get() holds no repository of its own:
 * each call goes through ShareModule.provideShareRepository().
 */
public final class ShareModule_ProvideShareRepositoryFactory implements b_2 {
  @Override
  public ShareRepository get() {
    return provideShareRepository();
  }

  public static ShareModule_ProvideShareRepositoryFactory create() {
    return InstanceHolder.instance();
  }

  public static ShareRepository provideShareRepository() {
    return (ShareRepository) d.d(ShareModule.provideShareRepository());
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
