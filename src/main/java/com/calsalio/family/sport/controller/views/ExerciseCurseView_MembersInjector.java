/*
 * Sets ExerciseCurseView's mAdapter from a provider. injectMembers takes one SportExerciseAdapter
 * per call and hands it to the static injectMAdapter, which writes the field directly.
 */
package com.calsalio.family.sport.controller.views;

import com.calsalio.family.sport.controller.adapters.SportExerciseAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ExerciseCurseView_MembersInjector implements MembersInjector<ExerciseCurseView> {
  private final Provider<SportExerciseAdapter> mAdapterProvider;

  public ExerciseCurseView_MembersInjector(Provider<SportExerciseAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ExerciseCurseView> create(
      Provider<SportExerciseAdapter> mAdapterProvider) {
    return new ExerciseCurseView_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(ExerciseCurseView instance) {
    // Each call asks the provider again, so whether views share one adapter depends on the
    // provider's scope.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(ExerciseCurseView instance, SportExerciseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
