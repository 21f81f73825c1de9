/*
 * Declares the single method through which a GameRecordFragment receives its injected members.
 */
package com.calsalio.family.sport.controller.ui.game.intro;

public interface GameRecordFragment_GeneratedInjector {
  void injectGameRecordFragment(GameRecordFragment gameRecordFragment);
}
