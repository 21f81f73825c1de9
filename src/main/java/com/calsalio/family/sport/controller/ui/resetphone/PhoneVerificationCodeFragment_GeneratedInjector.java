/*
 * Declares one method that takes a PhoneVerificationCodeFragment for member injection.
 */
package com.calsalio.family.sport.controller.ui.resetphone;

public interface PhoneVerificationCodeFragment_GeneratedInjector {
  void injectPhoneVerificationCodeFragment(PhoneVerificationCodeFragment phoneVerificationCodeFragment);
}
