/*
 * Declares the one hook that injects a LoginPhoneManageFragment's fields.
 */
package com.calsalio.family.sport.controller.ui.login;

public interface LoginPhoneManageFragment_GeneratedInjector {
  void injectLoginPhoneManageFragment(LoginPhoneManageFragment loginPhoneManageFragment);
}
