/*
 * Declares the single method a component uses to inject SplashFragment.
 */
package com.calsalio.family.sport.controller.ui.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
