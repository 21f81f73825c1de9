/*
 * Declares the method that a component implements to inject UserInformationActivity.
 */
package com.calsalio.family.sport.controller.ui.mine;

public interface UserInformationActivity_GeneratedInjector {
    void injectUserInformationActivity(UserInformationActivity userInformationActivity);
}
