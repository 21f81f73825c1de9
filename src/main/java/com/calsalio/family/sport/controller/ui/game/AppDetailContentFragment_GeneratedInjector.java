/*
 * Declares the one method through which a component fills in an AppDetailContentFragment.
 */
package com.calsalio.family.sport.controller.ui.game;

public interface AppDetailContentFragment_GeneratedInjector {
    void injectAppDetailContentFragment(AppDetailContentFragment appDetailContentFragment);
}
