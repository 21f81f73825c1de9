/*
 * Declares how the fragment component injects LoginForgetFragment's dependencies.
 */
package com.calsalio.family.sport.controller.ui.login;

public interface LoginForgetFragment_GeneratedInjector {
  void injectLoginForgetFragment(LoginForgetFragment loginForgetFragment);
}
