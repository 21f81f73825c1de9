/*
 * Declares the one method that injects dependencies into a QuestionTestFragment.
 */
package com.calsalio.family.sport.controller.ui.question;

public interface QuestionTestFragment_GeneratedInjector {
  void injectQuestionTestFragment(QuestionTestFragment questionTestFragment);
}
