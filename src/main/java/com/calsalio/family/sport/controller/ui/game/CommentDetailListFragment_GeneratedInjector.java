/*
 * Declares the one method through which a component fills in a CommentDetailListFragment.
 */
package com.calsalio.family.sport.controller.ui.game;

public interface CommentDetailListFragment_GeneratedInjector {
    void injectCommentDetailListFragment(CommentDetailListFragment commentDetailListFragment);
}
