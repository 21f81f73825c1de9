/*
 * Declares how the fragment component injects ByMobilePhoneFragment's dependencies.
 */
package com.calsalio.family.sport.controller.ui.login;

public interface ByMobilePhoneFragment_GeneratedInjector {
  void injectByMobilePhoneFragment(ByMobilePhoneFragment byMobilePhoneFragment);
}
