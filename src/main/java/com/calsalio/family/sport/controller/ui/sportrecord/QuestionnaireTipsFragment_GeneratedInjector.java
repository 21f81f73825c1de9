/*
 * Declares the single method a Dagger component uses to inject a QuestionnaireTipsFragment.
 */
package com.calsalio.family.sport.controller.ui.sportrecord;

public interface QuestionnaireTipsFragment_GeneratedInjector {
  void injectQuestionnaireTipsFragment(QuestionnaireTipsFragment fragment);
}
