/*
 * Declares the call through which a Dagger component injects a ConfigureHostFragment.
 */
package com.calsalio.family.sport.controller.ui.device.configurehost;

public interface ConfigureHostFragment_GeneratedInjector {
  void injectConfigureHostFragment(ConfigureHostFragment configureHostFragment);
}
