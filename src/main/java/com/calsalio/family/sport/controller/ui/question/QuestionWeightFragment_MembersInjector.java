/*
 * Completes a QuestionWeightFragment after construction with values from three Providers stored by
 * the constructor. injectMembers hands the two preference managers to
 * BaseFragment_MembersInjector's static setters and assigns the QuestionAdapter to mAdapter
 * itself. Only the Providers are kept, so one injector instance serves every fragment it is
 * applied to.
 */
package com.calsalio.family.sport.controller.ui.question;

import com.calsalio.family.sport.controller.adapters.QuestionAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionWeightFragment_MembersInjector implements MembersInjector<QuestionWeightFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<QuestionAdapter> mAdapterProvider;

  public QuestionWeightFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<QuestionAdapter> mAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<QuestionWeightFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider, Provider<QuestionAdapter> mAdapterProvider) {
    return new QuestionWeightFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(QuestionWeightFragment instance) {
    // Each call asks each Provider once, base-class values before the adapter. Reuse of objects
    // across fragments depends on the Provider bindings, not on this injector.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  // Writes the field directly, so mAdapter has to remain non-private within this package. It is
  // also callable without an injector instance.
  public static void injectMAdapter(QuestionWeightFragment instance, QuestionAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
