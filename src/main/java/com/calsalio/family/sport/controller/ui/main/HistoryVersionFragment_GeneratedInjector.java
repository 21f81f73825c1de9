/*
 * Component entry point that Hilt_HistoryVersionFragment.inject casts to and calls to inject the
 * fragment.
 */
package com.calsalio.family.sport.controller.ui.main;

public interface HistoryVersionFragment_GeneratedInjector {
  void injectHistoryVersionFragment(HistoryVersionFragment historyVersionFragment);
}
