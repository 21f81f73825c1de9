/*
 * Declares the one method a component calls to inject a SportCourseFragment.
 */
package com.calsalio.family.sport.controller.ui.sportcourse;

public interface SportCourseFragment_GeneratedInjector {
  void injectSportCourseFragment(SportCourseFragment sportCourseFragment);
}
