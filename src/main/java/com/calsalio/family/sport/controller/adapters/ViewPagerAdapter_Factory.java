/*
 * Builds a ViewPagerAdapter from a Fragment and a Context for Dagger. create() stores the two
 * providers, and each get() takes one value from each provider and passes them to newInstance,
 * which calls the adapter's constructor directly.
 */
package com.calsalio.family.sport.controller.adapters;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import androidx.fragment.app.Fragment;



public final class ViewPagerAdapter_Factory implements Factory<ViewPagerAdapter> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<Context> contextProvider;

  public ViewPagerAdapter_Factory(Provider<Fragment> fragmentProvider, Provider<Context> contextProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewPagerAdapter get() {
    // Nothing is cached here, so each call returns a new adapter; the fragment provider is read
    // before the context provider.
    return newInstance(fragmentProvider.get(), contextProvider.get());
  }

  public static ViewPagerAdapter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<Context> contextProvider) {
    return new ViewPagerAdapter_Factory(fragmentProvider, contextProvider);
  }

  public static ViewPagerAdapter newInstance(Fragment fragment, Context context) {
    return new ViewPagerAdapter(fragment, context);
  }
}
