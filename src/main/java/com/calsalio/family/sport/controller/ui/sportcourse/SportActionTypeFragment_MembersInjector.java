/*
 * Fills the injected fields of a SportActionTypeFragment from three providers held since
 * construction. Each injectMembers call resolves every provider once, sends the two preference
 * managers through the base-fragment injector's setters, and assigns the SportActionTypeAdapter
 * through the static injectMAdapter.
 */
package com.calsalio.family.sport.controller.ui.sportcourse;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.SportActionTypeAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportActionTypeFragment_MembersInjector implements MembersInjector<SportActionTypeFragment> {
  // Supplies the base fragment's private-preference manager; it is read once per injection.
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<SportActionTypeAdapter> mAdapterProvider;

  // The constructor only stores the providers; resolving them is deferred to injectMembers.
  public SportActionTypeFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportActionTypeAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  // This static entry point hands the three providers to the constructor in the same positions.
  public static MembersInjector<SportActionTypeFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportActionTypeAdapter> mAdapterProvider) {
    return new SportActionTypeFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  // The two base-class fields are filled first, then mAdapter. Each provider is queried once per
  // call, so MembersInjector second call replaces all three fields.
  @Override
  public void injectMembers(SportActionTypeFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // A direct field write with no check, so mAdapter must keep this name and non-private access,
  // and a null argument is stored unchanged.
  public static void injectMAdapter(SportActionTypeFragment instance,
      SportActionTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
