/*
 * Declares the single method a Dagger component uses to inject a SportCalendarFragment.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

public interface SportCalendarFragment_GeneratedInjector {
  void injectSportCalendarFragment(SportCalendarFragment fragment);
}
