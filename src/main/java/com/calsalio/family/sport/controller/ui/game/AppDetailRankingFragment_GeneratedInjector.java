/*
 * Declares the one method through which a component fills in an AppDetailRankingFragment.
 */
package com.calsalio.family.sport.controller.ui.game;

public interface AppDetailRankingFragment_GeneratedInjector {
    void injectAppDetailRankingFragment(AppDetailRankingFragment appDetailRankingFragment);
}
