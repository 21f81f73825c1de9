/*
 * Component entry point that Hilt_NewMainFragment.inject casts to and calls to inject the
 * fragment.
 */
package com.calsalio.family.sport.controller.ui.main;

public interface NewMainFragment_GeneratedInjector {
  void injectNewMainFragment(NewMainFragment newMainFragment);
}
