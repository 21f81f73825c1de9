/*
 * Declares the one method a component calls to inject a SportActionListFragment.
 */
package com.calsalio.family.sport.controller.ui.sportcourse;

public interface SportActionListFragment_GeneratedInjector {
  void injectSportActionListFragment(SportActionListFragment sportActionListFragment);
}
