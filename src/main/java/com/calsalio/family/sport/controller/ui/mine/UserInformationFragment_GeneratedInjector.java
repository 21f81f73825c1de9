/*
 * Declares the method that a component implements to inject UserInformationFragment.
 */
package com.calsalio.family.sport.controller.ui.mine;

public interface UserInformationFragment_GeneratedInjector {
    void injectUserInformationFragment(UserInformationFragment userInformationFragment);
}
