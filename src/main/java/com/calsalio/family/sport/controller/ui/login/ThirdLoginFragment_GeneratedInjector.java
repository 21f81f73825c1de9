package com.calsalio.family.sport.controller.ui.login;

/**
 * Generated entry point to inject the fields and methods defined in the parent class(es).
 */
public interface ThirdLoginFragment_GeneratedInjector {
  /**
   * Injects the injectable members defined in the parent class(es).
   */
  void injectThirdLoginFragment(ThirdLoginFragment thirdLoginFragment);
}
