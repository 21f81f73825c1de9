/*
 * Declares the one method through which a SportSearchFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.sportsearch;

public interface SportSearchFragment_GeneratedInjector {
  void injectSportSearchFragment(SportSearchFragment sportSearchFragment);
}
