/*
 * Declares the one method that injects dependencies into a QuestionBirthdayFragment.
 */
package com.calsalio.family.sport.controller.ui.question;

public interface QuestionBirthdayFragment_GeneratedInjector {
  void injectQuestionBirthdayFragment(QuestionBirthdayFragment questionBirthdayFragment);
}
