/*
 * Declares the call through which a Dagger component injects a ScanQRFragment.
 */
package com.calsalio.family.sport.controller.ui.device.scanqr;

public interface ScanQRFragment_GeneratedInjector {
  void injectScanQRFragment(ScanQRFragment scanQRFragment);
}
