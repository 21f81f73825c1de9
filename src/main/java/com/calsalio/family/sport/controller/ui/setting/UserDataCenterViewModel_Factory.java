/*
 * Supplies UserDataCenterViewModel instances, which need no dependencies. create() returns one
 * shared factory held in InstanceHolder, while get() and newInstance() build a new view model on
 * every call.
 */
package com.calsalio.family.sport.controller.ui.setting;

import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserDataCenterViewModel_Factory implements Provider {
  // Each call constructs Provider new view model; no instance is kept.
  @Override
  public UserDataCenterViewModel get() {
    return newInstance();
  }

  public static UserDataCenterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDataCenterViewModel newInstance() {
    return new UserDataCenterViewModel();
  }

  // The nested holder class builds the shared factory only when create() first reads INSTANCE.
  public static final class InstanceHolder {
    private static final UserDataCenterViewModel_Factory INSTANCE = new UserDataCenterViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
