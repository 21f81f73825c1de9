/*
 * Declares one method that injects dependencies into a LoginSexFragment.
 */
package com.calsalio.family.sport.controller.ui.question;

public interface LoginSexFragment_GeneratedInjector {
  void injectLoginSexFragment(LoginSexFragment loginSexFragment);
}
