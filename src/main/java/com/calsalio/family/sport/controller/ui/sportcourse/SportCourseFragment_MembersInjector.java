/*
 * Fills seven injected fields of a SportCourseFragment: the two preference managers declared on
 * the base fragment, the course adapter mAdapter, and four SportFilterLabelAdapter fields for
 * target, body, difficulty and time. The constructor or create() captures the providers.
 * injectMembers then calls each get() once, in declaration order, and passes each result to one
 * static setter per field. The setters can also be called on their own.
 */
package com.calsalio.family.sport.controller.ui.sportcourse;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.adapters.SportCurseAdapter;
import com.calsalio.family.sport.controller.adapters.SportFilterLabelAdapter;
import com.calsalio.family.sport.controller.base.BaseFragment_MembersInjector;
import com.calsalio.family.sport.controller.preference.MyPrivateSpManager;
import com.calsalio.family.sport.controller.preference.ShareSpManager;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportCourseFragment_MembersInjector implements MembersInjector<SportCourseFragment> {
  private final Provider<MyPrivateSpManager> myPrivateSpManagerProvider;

  private final Provider<ShareSpManager> shareSpManagerProvider;

  private final Provider<SportCurseAdapter> mAdapterProvider;

  // This provider and the next three share one type, so which field each one fills depends only on
  // its position in the argument list.
  private final Provider<SportFilterLabelAdapter> mTargetLabelAdapterProvider;

  private final Provider<SportFilterLabelAdapter> mBodyLabelAdapterProvider;

  private final Provider<SportFilterLabelAdapter> mDifficultyLabelAdapterProvider;

  private final Provider<SportFilterLabelAdapter> mTimeLabelAdapterProvider;

  // The four label providers share one type, so the compiler cannot catch MembersInjector swap. Their order
  // (target, body, difficulty, time) must match create() and the fields each one feeds.
  public SportCourseFragment_MembersInjector(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportCurseAdapter> mAdapterProvider,
      Provider<SportFilterLabelAdapter> mTargetLabelAdapterProvider,
      Provider<SportFilterLabelAdapter> mBodyLabelAdapterProvider,
      Provider<SportFilterLabelAdapter> mDifficultyLabelAdapterProvider,
      Provider<SportFilterLabelAdapter> mTimeLabelAdapterProvider) {
    this.myPrivateSpManagerProvider = myPrivateSpManagerProvider;
    this.shareSpManagerProvider = shareSpManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mTargetLabelAdapterProvider = mTargetLabelAdapterProvider;
    this.mBodyLabelAdapterProvider = mBodyLabelAdapterProvider;
    this.mDifficultyLabelAdapterProvider = mDifficultyLabelAdapterProvider;
    this.mTimeLabelAdapterProvider = mTimeLabelAdapterProvider;
  }

  // This static entry point forwards all seven providers to the constructor in the same positions.
  public static MembersInjector<SportCourseFragment> create(
      Provider<MyPrivateSpManager> myPrivateSpManagerProvider,
      Provider<ShareSpManager> shareSpManagerProvider,
      Provider<SportCurseAdapter> mAdapterProvider,
      Provider<SportFilterLabelAdapter> mTargetLabelAdapterProvider,
      Provider<SportFilterLabelAdapter> mBodyLabelAdapterProvider,
      Provider<SportFilterLabelAdapter> mDifficultyLabelAdapterProvider,
      Provider<SportFilterLabelAdapter> mTimeLabelAdapterProvider) {
    return new SportCourseFragment_MembersInjector(myPrivateSpManagerProvider, shareSpManagerProvider, mAdapterProvider, mTargetLabelAdapterProvider, mBodyLabelAdapterProvider, mDifficultyLabelAdapterProvider, mTimeLabelAdapterProvider);
  }

  @Override
  public void injectMembers(SportCourseFragment instance) {
    // Base-class fields are filled first through the base injector's static setters. Calling
    // injectMembers again on the same fragment overwrites all seven fields.
    BaseFragment_MembersInjector.injectMyPrivateSpManager(instance, myPrivateSpManagerProvider.get());
    BaseFragment_MembersInjector.injectShareSpManager(instance, shareSpManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMTargetLabelAdapter(instance, mTargetLabelAdapterProvider.get());
    injectMBodyLabelAdapter(instance, mBodyLabelAdapterProvider.get());
    injectMDifficultyLabelAdapter(instance, mDifficultyLabelAdapterProvider.get());
    injectMTimeLabelAdapter(instance, mTimeLabelAdapterProvider.get());
  }

  // The course adapter has type SportCurseAdapter, which differs from the SportFilterLabelAdapter
  // type taken by the four label setters below.
  public static void injectMAdapter(SportCourseFragment instance, SportCurseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  // Each label setter writes one field directly, so these four field names and their non-private
  // access must stay in step with SportCourseFragment.
  public static void injectMTargetLabelAdapter(SportCourseFragment instance,
      SportFilterLabelAdapter mTargetLabelAdapter) {
    instance.mTargetLabelAdapter = mTargetLabelAdapter;
  }

  public static void injectMBodyLabelAdapter(SportCourseFragment instance,
      SportFilterLabelAdapter mBodyLabelAdapter) {
    instance.mBodyLabelAdapter = mBodyLabelAdapter;
  }

  public static void injectMDifficultyLabelAdapter(SportCourseFragment instance,
      SportFilterLabelAdapter mDifficultyLabelAdapter) {
    instance.mDifficultyLabelAdapter = mDifficultyLabelAdapter;
  }

  public static void injectMTimeLabelAdapter(SportCourseFragment instance,
      SportFilterLabelAdapter mTimeLabelAdapter) {
    instance.mTimeLabelAdapter = mTimeLabelAdapter;
  }
}
