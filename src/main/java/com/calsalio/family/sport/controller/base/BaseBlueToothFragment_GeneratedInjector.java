/*
 * Declares one method that injects dependencies into a BaseBlueToothFragment.
 */
package com.calsalio.family.sport.controller.base;

public interface BaseBlueToothFragment_GeneratedInjector {
  void injectBaseBlueToothFragment(BaseBlueToothFragment baseBlueToothFragment);
}
