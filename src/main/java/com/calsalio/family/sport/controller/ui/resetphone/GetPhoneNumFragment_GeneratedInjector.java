/*
 * Declares one method that takes a GetPhoneNumFragment for member injection.
 */
package com.calsalio.family.sport.controller.ui.resetphone;

public interface GetPhoneNumFragment_GeneratedInjector {
  void injectGetPhoneNumFragment(GetPhoneNumFragment getPhoneNumFragment);
}
