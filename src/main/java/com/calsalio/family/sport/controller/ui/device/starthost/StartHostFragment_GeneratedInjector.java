/*
 * Declares the call through which a Dagger component injects a StartHostFragment.
 */
package com.calsalio.family.sport.controller.ui.device.starthost;

public interface StartHostFragment_GeneratedInjector {
  void injectStartHostFragment(StartHostFragment startHostFragment);
}
