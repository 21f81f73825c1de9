/*
 * Declares the hook for injecting members into SportCourseView.
 */
package com.calsalio.family.sport.controller.views;

public interface SportCourseView_GeneratedInjector {
  void injectSportCourseView(SportCourseView sportCourseView);
}
