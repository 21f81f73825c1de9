/*
 * Component entry point that Hilt_FrontPageFragment.inject casts to and calls to inject the
 * fragment.
 */
package com.calsalio.family.sport.controller.ui.main;

public interface FrontPageFragment_GeneratedInjector {
  void injectFrontPageFragment(FrontPageFragment frontPageFragment);
}
