/*
 * Declares the single method through which a GameDetailFragment receives its injected
 * dependencies.
 */
package com.calsalio.family.sport.controller.ui.game;

public interface GameDetailFragment_GeneratedInjector {
  void injectGameDetailFragment(GameDetailFragment gameDetailFragment);
}
