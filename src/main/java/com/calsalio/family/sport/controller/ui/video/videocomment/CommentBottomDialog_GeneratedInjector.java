/*
 * Declares the one method through which a CommentBottomDialog receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.video.videocomment;

public interface CommentBottomDialog_GeneratedInjector {
  void injectCommentBottomDialog(CommentBottomDialog commentBottomDialog);
}
