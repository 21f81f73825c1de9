package com.calsalio.family.sport.controller.ui.main;

/**
 * Generated entry point to inject the fields and methods defined in the parent class(es).
 */
public interface FitnessFragment_GeneratedInjector {
  /**
   * Injects the injectable members defined in the parent class(es).
   */
  void injectFitnessFragment(FitnessFragment fitnessFragment);
}
