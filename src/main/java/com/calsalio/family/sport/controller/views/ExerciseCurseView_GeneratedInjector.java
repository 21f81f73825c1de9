package com.calsalio.family.sport.controller.views;

/**
 * Implemented by the generated component to inject ExerciseCurseView's fields.
 */
public interface ExerciseCurseView_GeneratedInjector {
  void injectExerciseCurseView(ExerciseCurseView exerciseCurseView);
}
