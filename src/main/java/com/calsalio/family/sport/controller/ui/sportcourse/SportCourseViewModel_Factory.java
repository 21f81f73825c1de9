/*
 * Builds SportCourseViewModel in two steps. get() constructs it with the Application from one
 * provider, then sets hetRestAdapter through SportCourseViewModel_MembersInjector using the second
 * provider. create() returns a new factory wrapping both providers on each call; it does not share
 * a single instance.
 */
package com.calsalio.family.sport.controller.ui.sportcourse;

import javax.inject.Provider;

import android.app.Application;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportCourseViewModel_Factory implements Provider {
  private final Provider<Application> applicationProvider;

  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportCourseViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.applicationProvider = applicationProvider;
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  @Override
  public SportCourseViewModel get() {
    // Construction must come first because field injection needs an existing instance;
    // hetRestAdapter stays unset until the next line runs.
    SportCourseViewModel instance = newInstance(applicationProvider.get());
    SportCourseViewModel_MembersInjector.injectHetRestAdapter(instance, hetRestAdapterProvider.get());
    return instance;
  }

  public static SportCourseViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportCourseViewModel_Factory(applicationProvider, hetRestAdapterProvider);
  }

  // This builds the view model from the Application alone; Provider caller using it directly must set
  // hetRestAdapter itself.
  public static SportCourseViewModel newInstance(Application app) {
    return new SportCourseViewModel(app);
  }
}
