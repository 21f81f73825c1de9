/*
 * Declares the one method through which a component fills in a DeviceManagerFragment's injected
 * members.
 */
package com.calsalio.family.sport.controller.maintenance.device;

public interface DeviceManagerFragment_GeneratedInjector {
  void injectDeviceManagerFragment(DeviceManagerFragment deviceManagerFragment);
}
