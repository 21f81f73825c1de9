/*
 * Declares the method that injects fields into a LoginPwdManageFragment.
 */
package com.calsalio.family.sport.controller.ui.login;

public interface LoginPwdManageFragment_GeneratedInjector {
  void injectLoginPwdManageFragment(LoginPwdManageFragment loginPwdManageFragment);
}
