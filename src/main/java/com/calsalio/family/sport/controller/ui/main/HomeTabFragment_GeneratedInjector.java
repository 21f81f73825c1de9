/*
 * Declares the one method through which a HomeTabFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.main;

public interface HomeTabFragment_GeneratedInjector {
  void injectHomeTabFragment(HomeTabFragment homeTabFragment);
}
