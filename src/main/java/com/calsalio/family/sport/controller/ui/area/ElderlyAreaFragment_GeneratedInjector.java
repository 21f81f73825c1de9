/*
 * Declares the one method Hilt's generated component implements to inject ElderlyAreaFragment.
 */
package com.calsalio.family.sport.controller.ui.area;

public interface ElderlyAreaFragment_GeneratedInjector {
  void injectElderlyAreaFragment(ElderlyAreaFragment elderlyAreaFragment);
}
