/*
 * Populates an already constructed FeedBackFragment from providers fixed at construction: two
 * preference managers and two list adapters. injectMembers fills the base-class managers first
 * through BaseFragment_MembersInjector. It then sets the feedback label adapter and the type
 * selection adapter with the static helpers below, which can also be called on their own.
 */
package com.calsalio.family.sport.controller.ui.setting;

import com.calsalio.family.sport.controller.adapters.FeedbackLabelAdapter;
import com.calsalio.family.sport.controller.adapters.SelectTypeAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  /**
   * Supplies the FeedbackLabelAdapter assigned to the fragment's adapter field.
   */
  private final Provider<FeedbackLabelAdapter> adapterProvider;

  /**
   * Supplies the SelectTypeAdapter assigned to the fragment's selectAdapter field.
   */
  private final Provider<SelectTypeAdapter> selectAdapterProvider;

  public FeedBackFragment_MembersInjector(Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<FeedbackLabelAdapter> adapterProvider,
      Provider<SelectTypeAdapter> selectAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.adapterProvider = adapterProvider;
    this.selectAdapterProvider = selectAdapterProvider;
  }

  public static MembersInjector<FeedBackFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<FeedbackLabelAdapter> adapterProvider,
      Provider<SelectTypeAdapter> selectAdapterProvider) {
    return new FeedBackFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, adapterProvider, selectAdapterProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // Each provider is queried once per call, so injecting the same fragment twice replaces every
    // field with whatever the providers return the second time.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSelectAdapter(instance, selectAdapterProvider.get());
  }

  public static void injectAdapter(FeedBackFragment instance, FeedbackLabelAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Like injectAdapter, this is a plain field write, so selectAdapter must be visible from this
   * package.
   */
  public static void injectSelectAdapter(FeedBackFragment instance, SelectTypeAdapter selectAdapter) {
    instance.selectAdapter = selectAdapter;
  }
}
