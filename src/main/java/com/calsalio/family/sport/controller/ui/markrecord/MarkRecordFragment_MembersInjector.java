/*
 * Fills the injected fields of a MarkRecordFragment. The two preference managers are set through
 * BaseFragment_MembersInjector, and two ScoreRecordListAdapter fields plus a Resources field are
 * set here. injectMembers reads each provider once per call, in a fixed order, and writes each
 * result straight into the fragment. The static inject methods let other code set a single field
 * without holding the providers.
 */
package com.calsalio.family.sport.controller.ui.markrecord;

import android.content.res.Resources;

import com.calsalio.family.sport.controller.adapters.ScoreRecordListAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkRecordFragment_MembersInjector implements MembersInjector<MarkRecordFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  /**
   * This field and markRecordShareAdapterProvider have the same type, so only their parameter
   * position tells them apart. Swapping those two arguments at the constructor or at create()
   * would silently swap the two adapters.
   */
  private final Provider<ScoreRecordListAdapter> markRecordAdapterProvider;

  private final Provider<ScoreRecordListAdapter> markRecordShareAdapterProvider;

  private final Provider<Resources> resourcesProvider;

  public MarkRecordFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<ScoreRecordListAdapter> markRecordAdapterProvider,
      Provider<ScoreRecordListAdapter> markRecordShareAdapterProvider,
      Provider<Resources> resourcesProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.markRecordAdapterProvider = markRecordAdapterProvider;
    this.markRecordShareAdapterProvider = markRecordShareAdapterProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<MarkRecordFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<ScoreRecordListAdapter> markRecordAdapterProvider,
      Provider<ScoreRecordListAdapter> markRecordShareAdapterProvider,
      Provider<Resources> resourcesProvider) {
    return new MarkRecordFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, markRecordAdapterProvider, markRecordShareAdapterProvider, resourcesProvider);
  }

  /**
   * Base-class fields are set before the fragment's own fields. If any provider throws, every
   * field after it stays unset.
   */
  @Override
  public void injectMembers(MarkRecordFragment instance) {
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    // These are two separate get() calls, so whether the two fields end up holding distinct
    // adapter objects depends on the bound providers.
    injectMarkRecordAdapter(instance, markRecordAdapterProvider.get());
    injectMarkRecordShareAdapter(instance, markRecordShareAdapterProvider.get());
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectMarkRecordAdapter(MarkRecordFragment instance,
      ScoreRecordListAdapter markRecordAdapter) {
    instance.markRecordAdapter = markRecordAdapter;
  }

  public static void injectMarkRecordShareAdapter(MarkRecordFragment instance,
      ScoreRecordListAdapter markRecordShareAdapter) {
    instance.markRecordShareAdapter = markRecordShareAdapter;
  }

  /**
   * No null check is made here, so a null value from the provider leaves resources null.
   */
  public static void injectResources(MarkRecordFragment instance, Resources resources) {
    instance.resources = resources;
  }
}
