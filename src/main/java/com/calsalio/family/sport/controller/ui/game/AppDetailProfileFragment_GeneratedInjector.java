/*
 * Declares the one method through which a component fills in an AppDetailProfileFragment.
 */
package com.calsalio.family.sport.controller.ui.game;

public interface AppDetailProfileFragment_GeneratedInjector {
    void injectAppDetailProfileFragment(AppDetailProfileFragment appDetailProfileFragment);
}
