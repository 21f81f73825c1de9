/*
 * Declares the one method through which a component fills in an AppDetailFragment.
 */
package com.calsalio.family.sport.controller.ui.game;

public interface AppDetailFragment_GeneratedInjector {
    void injectAppDetailFragment(AppDetailFragment appDetailFragment);
}
