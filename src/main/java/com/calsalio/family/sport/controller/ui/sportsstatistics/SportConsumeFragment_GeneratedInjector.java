/*
 * Declares the single method a Dagger component uses to inject a SportConsumeFragment.
 */
package com.calsalio.family.sport.controller.ui.sportsstatistics;

public interface SportConsumeFragment_GeneratedInjector {
  void injectSportConsumeFragment(SportConsumeFragment fragment);
}
