/*
 * Declares the one method a component uses to inject a NewMineFragment.
 */
package com.calsalio.family.sport.controller.ui.mine;

public interface NewMineFragment_GeneratedInjector {
    void injectNewMineFragment(NewMineFragment newMineFragment);
}
