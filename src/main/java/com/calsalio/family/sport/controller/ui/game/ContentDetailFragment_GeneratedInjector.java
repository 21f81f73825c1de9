/*
 * Declares the one method through which a component fills in a ContentDetailFragment.
 */
package com.calsalio.family.sport.controller.ui.game;

public interface ContentDetailFragment_GeneratedInjector {
    void injectContentDetailFragment(ContentDetailFragment contentDetailFragment);
}
