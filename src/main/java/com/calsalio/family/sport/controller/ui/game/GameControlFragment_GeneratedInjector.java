/*
 * Declares the single method through which a GameControlFragment receives its injected
 * dependencies.
 */
package com.calsalio.family.sport.controller.ui.game;

public interface GameControlFragment_GeneratedInjector {
  void injectGameControlFragment(GameControlFragment gameControlFragment);
}
