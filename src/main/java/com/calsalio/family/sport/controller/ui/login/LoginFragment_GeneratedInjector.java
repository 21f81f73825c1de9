/*
 * Declares the one method through which a LoginFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
