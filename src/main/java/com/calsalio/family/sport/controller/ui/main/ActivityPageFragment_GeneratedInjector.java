/*
 * Component entry point that Hilt_ActivityPageFragment.inject casts to and calls to inject the
 * fragment.
 */
package com.calsalio.family.sport.controller.ui.main;

public interface ActivityPageFragment_GeneratedInjector {
  void injectActivityPageFragment(ActivityPageFragment activityPageFragment);
}
