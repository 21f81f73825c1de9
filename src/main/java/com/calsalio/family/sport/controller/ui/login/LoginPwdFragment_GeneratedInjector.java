/*
 * Declares the single injection entry point for a LoginPwdFragment instance.
 */
package com.calsalio.family.sport.controller.ui.login;

public interface LoginPwdFragment_GeneratedInjector {
  void injectLoginPwdFragment(LoginPwdFragment loginPwdFragment);
}
