/*
 * Declares the one method that injects dependencies into a QuestionPurposeFragment.
 */
package com.calsalio.family.sport.controller.ui.question;

public interface QuestionPurposeFragment_GeneratedInjector {
  void injectQuestionPurposeFragment(QuestionPurposeFragment questionPurposeFragment);
}
