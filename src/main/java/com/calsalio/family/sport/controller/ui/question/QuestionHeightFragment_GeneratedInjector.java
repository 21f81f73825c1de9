/*
 * Declares the one method that injects dependencies into a QuestionHeightFragment.
 */
package com.calsalio.family.sport.controller.ui.question;

public interface QuestionHeightFragment_GeneratedInjector {
  void injectQuestionHeightFragment(QuestionHeightFragment questionHeightFragment);
}
