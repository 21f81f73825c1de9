/*
 * Declares the single method through which a GameIntroFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.game.intro;

public interface GameIntroFragment_GeneratedInjector {
  void injectGameIntroFragment(GameIntroFragment gameIntroFragment);
}
