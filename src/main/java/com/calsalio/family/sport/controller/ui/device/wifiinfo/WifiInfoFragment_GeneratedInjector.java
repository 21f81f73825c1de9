/*
 * Declares the call through which a Dagger component injects a WifiInfoFragment.
 */
package com.calsalio.family.sport.controller.ui.device.wifiinfo;

public interface WifiInfoFragment_GeneratedInjector {
  void injectWifiInfoFragment(WifiInfoFragment wifiInfoFragment);
}
