/*
 * Declares the single callback for injecting a CommentListFragment instance.
 */
package com.calsalio.family.sport.controller.ui.message;

public interface CommentListFragment_GeneratedInjector {
  void injectCommentListFragment(CommentListFragment commentListFragment);
}
