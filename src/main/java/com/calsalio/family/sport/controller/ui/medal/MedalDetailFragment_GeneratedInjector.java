/*
 * Declares the method through which a MedalDetailFragment receives its injected fields.
 */
package com.calsalio.family.sport.controller.ui.medal;

public interface MedalDetailFragment_GeneratedInjector {
  void injectMedalDetailFragment(MedalDetailFragment medalDetailFragment);
}
