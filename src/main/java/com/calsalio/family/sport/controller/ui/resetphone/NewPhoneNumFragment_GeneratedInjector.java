/*
 * Declares one method that takes a NewPhoneNumFragment for member injection.
 */
package com.calsalio.family.sport.controller.ui.resetphone;

public interface NewPhoneNumFragment_GeneratedInjector {
  void injectNewPhoneNumFragment(NewPhoneNumFragment newPhoneNumFragment);
}
