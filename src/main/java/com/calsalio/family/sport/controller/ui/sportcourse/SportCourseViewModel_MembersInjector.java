package com.calsalio.family.sport.controller.ui.sportcourse;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.calsalio.family.sport.controller.api.HetRestAdapter;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportCourseViewModel_MembersInjector implements MembersInjector<SportCourseViewModel> {
  private final Provider<HetRestAdapter> hetRestAdapterProvider;

  public SportCourseViewModel_MembersInjector(Provider<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static MembersInjector<SportCourseViewModel> create(
      Provider<HetRestAdapter> hetRestAdapterProvider) {
    return new SportCourseViewModel_MembersInjector(hetRestAdapterProvider);
  }

  // Only hetRestAdapter is set here; the Application is MembersInjector constructor argument and is not touched.
  @Override
  public void injectMembers(SportCourseViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  // This is MembersInjector direct field write, so hetRestAdapter must stay non-private under this exact name.
  public static void injectHetRestAdapter(SportCourseViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
