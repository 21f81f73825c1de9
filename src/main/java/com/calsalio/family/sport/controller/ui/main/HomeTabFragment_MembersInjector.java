package com.calsalio.family.sport.controller.ui.main;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;
import com.calsalio.family.sport.controller.ui.ShareRepository;

import d5.a_2;

/**
 * Sets the two BaseFragment fields through BaseFragment_MembersInjector, then HomeTabFragment's
 * own ShareRepository.
 */
public final class HomeTabFragment_MembersInjector implements a_2 {
  private final V5.a_2 myPrivateSpManagerProvider;

  private final V5.a_2 shareSpManagerProvider;

  private final V5.a_2 shareRepositoryProvider;

  public HomeTabFragment_MembersInjector(V5.a_2 myPrivateSpManagerProvider,
      V5.a_2 shareSpManagerProvider,
      V5.a_2 shareRepositoryProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  public static a_2 create(
      V5.a_2 myPrivateSpManagerProvider,
      V5.a_2 shareSpManagerProvider,
      V5.a_2 shareRepositoryProvider) {
    return new HomeTabFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, shareRepositoryProvider);
  }

  /**
   * This overload casts, so any argument that is not a HomeTabFragment throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((HomeTabFragment) instance);
  }

  /**
   * The base-class fields are set before shareRepository. Each provider is queried once per call,
   * so calling this again replaces all three values.
   */
  public void injectMembers(HomeTabFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, (MyPrivateSpManager) myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, (ShareSpManager) shareSpManagerProvider.get());
    injectShareRepository(instance, (ShareRepository) shareRepositoryProvider.get());
  }

  public static void injectShareRepository(HomeTabFragment instance,
      ShareRepository shareRepository) {
    instance.shareRepository = shareRepository;
  }
}
