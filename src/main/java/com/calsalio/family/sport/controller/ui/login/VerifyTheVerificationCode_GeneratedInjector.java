/*
 * Component entry point for injecting a VerifyTheVerificationCode instance.
 */
package com.calsalio.family.sport.controller.ui.login;

public interface VerifyTheVerificationCode_GeneratedInjector {
  void injectVerifyTheVerificationCode(VerifyTheVerificationCode verifyTheVerificationCode);
}
