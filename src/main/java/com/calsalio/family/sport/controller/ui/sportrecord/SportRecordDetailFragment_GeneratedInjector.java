/*
 * Declares the single method a Dagger component uses to inject a SportRecordDetailFragment.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

public interface SportRecordDetailFragment_GeneratedInjector {
  void injectSportRecordDetailFragment(SportRecordDetailFragment fragment);
}
