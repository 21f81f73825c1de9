/*
 * Fills SportCourseView's mAdapter field from a Provider. injectMembers takes an adapter from
 * get() and hands it to the static injectMAdapter, which writes the field directly. That field
 * must therefore be non-private and visible from this package.
 */
package com.calsalio.family.sport.controller.views;

import com.calsalio.family.sport.controller.adapters.SportCurseAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SportCourseView_MembersInjector implements MembersInjector<SportCourseView> {
  private final Provider<SportCurseAdapter> mAdapterProvider;

  public SportCourseView_MembersInjector(Provider<SportCurseAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<SportCourseView> create(
      Provider<SportCurseAdapter> mAdapterProvider) {
    return new SportCourseView_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(SportCourseView instance) {
    // A new get() call happens on every injection, so each injected view receives whatever the
    // provider returns at that moment.
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(SportCourseView instance, SportCurseAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
