/*
 * Declares the one method through which a LoginByMobilePhoneFragment receives its injected
 * members.
 */
package com.calsalio.family.sport.controller.ui.login;

public interface LoginByMobilePhoneFragment_GeneratedInjector {
  void injectLoginByMobilePhoneFragment(LoginByMobilePhoneFragment loginByMobilePhoneFragment);
}
