/*
 * Declares the one method that injects dependencies into a QuestionWeightFragment.
 */
package com.calsalio.family.sport.controller.ui.question;

public interface QuestionWeightFragment_GeneratedInjector {
  void injectQuestionWeightFragment(QuestionWeightFragment questionWeightFragment);
}
