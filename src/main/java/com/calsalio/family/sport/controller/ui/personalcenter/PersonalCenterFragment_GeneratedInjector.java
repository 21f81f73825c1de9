/*
 * Declares the method that a component implements to inject PersonalCenterFragment.
 */
package com.calsalio.family.sport.controller.ui.personalcenter;

public interface PersonalCenterFragment_GeneratedInjector {
    void injectPersonalCenterFragment(PersonalCenterFragment personalCenterFragment);
}
