package com.calsalio.family.sport.controller.ui.sportcourse;

import com.calsalio.family.sport.controller.api.HetRestAdapter;

import i.a;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SportCourseViewModel_MembersInjector implements a<SportCourseViewModel> {
  private final l.a.a<HetRestAdapter> hetRestAdapterProvider;

  public SportCourseViewModel_MembersInjector(l.a.a<HetRestAdapter> hetRestAdapterProvider) {
    this.hetRestAdapterProvider = hetRestAdapterProvider;
  }

  public static a<SportCourseViewModel> create(
      l.a.a<HetRestAdapter> hetRestAdapterProvider) {
    return new SportCourseViewModel_MembersInjector(hetRestAdapterProvider);
  }

  // Only hetRestAdapter is set here; the Application is a constructor argument and is not touched.
  @Override
  public void injectMembers(SportCourseViewModel instance) {
    injectHetRestAdapter(instance, hetRestAdapterProvider.get());
  }

  // This is a direct field write, so hetRestAdapter must stay non-private under this exact name.
  public static void injectHetRestAdapter(SportCourseViewModel instance,
      HetRestAdapter hetRestAdapter) {
    instance.hetRestAdapter = hetRestAdapter;
  }
}
