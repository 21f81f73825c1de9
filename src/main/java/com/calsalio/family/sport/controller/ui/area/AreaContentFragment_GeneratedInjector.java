/*
 * Declares the one method Hilt's generated component implements to inject AreaContentFragment.
 */
package com.calsalio.family.sport.controller.ui.area;

public interface AreaContentFragment_GeneratedInjector {
  void injectAreaContentFragment(AreaContentFragment areaContentFragment);
}
