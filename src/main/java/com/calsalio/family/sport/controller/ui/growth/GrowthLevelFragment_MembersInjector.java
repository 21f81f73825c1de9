/*
 * Fills the injected fields of a GrowthLevelFragment: two preference managers written through
 * BaseFragment_MembersInjector, and three adapters held by the fragment itself. The constructor
 * stores one provider per field. injectMembers reads one value from each provider in a fixed
 * order, base-injector fields first. The static inject methods each write a single field directly,
 * so other code can set one adapter without a provider.
 */
package com.calsalio.family.sport.controller.ui.growth;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;



public final class GrowthLevelFragment_MembersInjector implements MembersInjector<GrowthLevelFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<EquityListAdapter> equityListAdapterProvider;

  /**
   * This provider supplies the GrowthLevelAdapter that ends up in the fragment's
   * levelViewPageAdapter field. The type name and the field name differ, so match them by type
   * when wiring.
   */
  private final Provider<GrowthLevelAdapter> levelViewPageAdapterProvider;

  private final Provider<TaskListAdapter> taskListAdapterProvider;

  public GrowthLevelFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<EquityListAdapter> equityListAdapterProvider,
      Provider<GrowthLevelAdapter> levelViewPageAdapterProvider,
      Provider<TaskListAdapter> taskListAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.equityListAdapterProvider = equityListAdapterProvider;
    this.levelViewPageAdapterProvider = levelViewPageAdapterProvider;
    this.taskListAdapterProvider = taskListAdapterProvider;
  }

  public static MembersInjector<GrowthLevelFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<EquityListAdapter> equityListAdapterProvider,
      Provider<GrowthLevelAdapter> levelViewPageAdapterProvider,
      Provider<TaskListAdapter> taskListAdapterProvider) {
    return new GrowthLevelFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, equityListAdapterProvider, levelViewPageAdapterProvider, taskListAdapterProvider);
  }

  @Override
  public void injectMembers(GrowthLevelFragment instance) {
    // The two manager fields are written through BaseFragment_MembersInjector rather than here, so
    // that injector is the only place that assigns them.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    // When these providers are the package's adapter factories, each injection receives a new
    // adapter, because those factories build one adapter per get call.
    injectEquityListAdapter(instance, equityListAdapterProvider.get());
    injectLevelViewPageAdapter(instance, levelViewPageAdapterProvider.get());
    injectTaskListAdapter(instance, taskListAdapterProvider.get());
  }

  public static void injectEquityListAdapter(GrowthLevelFragment instance,
      EquityListAdapter equityListAdapter) {
    // This is a plain field write done after the fragment is constructed. The fragment therefore
    // cannot use these adapters in its constructor, and the fields must stay visible to this
    // package.
    instance.equityListAdapter = equityListAdapter;
  }

  public static void injectLevelViewPageAdapter(GrowthLevelFragment instance,
      GrowthLevelAdapter levelViewPageAdapter) {
    instance.levelViewPageAdapter = levelViewPageAdapter;
  }

  public static void injectTaskListAdapter(GrowthLevelFragment instance,
      TaskListAdapter taskListAdapter) {
    instance.taskListAdapter = taskListAdapter;
  }
}
