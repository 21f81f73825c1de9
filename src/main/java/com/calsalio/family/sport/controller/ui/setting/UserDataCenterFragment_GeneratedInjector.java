/*
 * Declares the one method a component calls to inject a UserDataCenterFragment.
 */
package com.calsalio.family.sport.controller.ui.setting;

public interface UserDataCenterFragment_GeneratedInjector {
  void injectUserDataCenterFragment(UserDataCenterFragment userDataCenterFragment);
}
