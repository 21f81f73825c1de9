/*
 * Declares the one method Hilt's generated component implements to inject AreaMainFragment.
 */
package com.calsalio.family.sport.controller.ui.area;

public interface AreaMainFragment_GeneratedInjector {
  void injectAreaMainFragment(AreaMainFragment areaMainFragment);
}
