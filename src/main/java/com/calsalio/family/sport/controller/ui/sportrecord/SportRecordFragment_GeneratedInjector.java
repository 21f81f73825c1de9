/*
 * Declares the single method a Dagger component uses to inject a SportRecordFragment.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

public interface SportRecordFragment_GeneratedInjector {
  void injectSportRecordFragment(SportRecordFragment fragment);
}
