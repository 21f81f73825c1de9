/*
 * Injects three fields into PersonalCenterFragment. The private and shared preference managers are
 * set through BaseFragment_MembersInjector's static helpers, and the mAdapter VideoAdapter is set
 * here. injectMembers reads each value from its provider in that order.
 */
package com.calsalio.family.sport.controller.ui.personalcenter;

import com.calsalio.family.sport.controller.adapters.VideoAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalCenterFragment_MembersInjector implements MembersInjector<PersonalCenterFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<VideoAdapter> mAdapterProvider;

  public PersonalCenterFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<VideoAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<PersonalCenterFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<VideoAdapter> mAdapterProvider) {
    return new PersonalCenterFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(PersonalCenterFragment instance) {
    // Fields handled by the base injector are filled before this fragment's own field, reusing its
    // helpers instead of repeating the assignments.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(PersonalCenterFragment instance, VideoAdapter mAdapter) {
    // Plain field write. Because injectMembers calls mAdapterProvider.get() each time, whether the
    // adapter is shared depends on that provider's scope.
    instance.mAdapter = mAdapter;
  }
}
