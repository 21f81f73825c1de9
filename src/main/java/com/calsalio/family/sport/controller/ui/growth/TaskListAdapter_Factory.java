/*
 * Builds TaskListAdapter instances from a Resources object. Unlike the dependency-free adapter
 * factories in this package, it has no shared instance. create wraps the given provider in a new
 * factory, and each get reads Resources again and constructs a new adapter.
 */
package com.calsalio.family.sport.controller.ui.growth;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.res.Resources;



public final class TaskListAdapter_Factory implements Factory<TaskListAdapter> {
  private final Provider<Resources> resourcesProvider;

  public TaskListAdapter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TaskListAdapter get() {
    return newInstance(resourcesProvider.get());
  }

  public static TaskListAdapter_Factory create(Provider<Resources> resourcesProvider) {
    return new TaskListAdapter_Factory(resourcesProvider);
  }

  /**
   * Builds an adapter directly from a Resources object the caller already holds, without a
   * provider.
   */
  public static TaskListAdapter newInstance(Resources resources) {
    return new TaskListAdapter(resources);
  }
}
