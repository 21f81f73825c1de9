/*
 * Declares a single method that performs field injection on a MainActivity.
 */
package com.calsalio.family.sport.controller.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
