package com.calsalio.family.sport.controller.views;

/**
 * Implemented by the generated component to inject ActionCurseView's fields.
 */
public interface ActionCurseView_GeneratedInjector {
  void injectActionCurseView(ActionCurseView actionCurseView);
}
