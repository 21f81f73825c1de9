/*
 * Declares one method that injects dependencies into a LoginNameFragment.
 */
package com.calsalio.family.sport.controller.ui.question;

public interface LoginNameFragment_GeneratedInjector {
  void injectLoginNameFragment(LoginNameFragment loginNameFragment);
}
