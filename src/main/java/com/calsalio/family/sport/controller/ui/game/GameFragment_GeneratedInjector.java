package com.calsalio.family.sport.controller.ui.game;

/**
 * Generated entry point to inject the fields and methods defined in the parent class(es).
 * See {@link GameFragment_MembersInjector}.
 */
public interface GameFragment_GeneratedInjector {
  /**
   * Injects the injectable members defined in the parent class(es) using {@link
   * GameFragment_MembersInjector}.
   */
  void injectGameFragment(GameFragment gameFragment);
}
