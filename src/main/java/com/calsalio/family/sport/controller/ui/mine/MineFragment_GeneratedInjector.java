/*
 * Declares the method that a component implements to inject MineFragment.
 */
package com.calsalio.family.sport.controller.ui.mine;

public interface MineFragment_GeneratedInjector {
    void injectMineFragment(MineFragment mineFragment);
}
