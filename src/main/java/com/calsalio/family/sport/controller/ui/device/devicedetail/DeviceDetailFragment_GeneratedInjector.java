/*
 * Declares the call through which a Dagger component injects a DeviceDetailFragment.
 */
package com.calsalio.family.sport.controller.ui.device.devicedetail;

public interface DeviceDetailFragment_GeneratedInjector {
  void injectDeviceDetailFragment(DeviceDetailFragment deviceDetailFragment);
}
