/*
 * Declares the one method that injects dependencies into a QuestionCountFragment.
 */
package com.calsalio.family.sport.controller.ui.question;

public interface QuestionCountFragment_GeneratedInjector {
  void injectQuestionCountFragment(QuestionCountFragment questionCountFragment);
}
