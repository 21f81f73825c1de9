/*
 * Dagger members injector for HomeTabFragment that sets three fields: the two preference managers
 * through BaseFragment_MembersInjector's static setters, then its own shareRepository.
 * injectMembers takes one value from each provider per call, in the order private manager, shared
 * manager, repository. The constructor and create take the providers in that same order, so
 * swapping arguments puts the wrong provider behind a field, and the casts then throw.
 */
package com.calsalio.family.sport.controller.ui.main;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;
import com.calsalio.family.sport.controller.ui.ShareRepository;


public final class HomeTabFragment_MembersInjector implements MembersInjector {
  private final Provider myPrivateSpManagerProvider;

  private final Provider shareSpManagerProvider;

  private final Provider shareRepositoryProvider;

  public HomeTabFragment_MembersInjector(Provider myPrivateSpManagerProvider,
      Provider shareSpManagerProvider,
      Provider shareRepositoryProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
  }

  public static MembersInjector create(
      Provider myPrivateSpManagerProvider,
      Provider shareSpManagerProvider,
      Provider shareRepositoryProvider) {
    return new HomeTabFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, shareRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    // Only casts and delegates; a non-HomeTabFragment argument throws ClassCastException.
    injectMembers((HomeTabFragment) instance);
  }

  public void injectMembers(HomeTabFragment instance) {
    // The inherited BaseFragment fields are set through BaseFragment_MembersInjector before the
    // HomeTabFragment field is set.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, (MyPrivateSpManager) myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, (ShareSpManager) shareSpManagerProvider.get());
    injectShareRepository(instance, (ShareRepository) shareRepositoryProvider.get());
  }

  public static void injectShareRepository(HomeTabFragment instance,
      ShareRepository shareRepository) {
    instance.shareRepository = shareRepository;
  }
}
