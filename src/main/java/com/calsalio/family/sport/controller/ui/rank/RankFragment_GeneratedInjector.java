/*
 * Declares one method that takes a RankFragment for member injection.
 */
package com.calsalio.family.sport.controller.ui.rank;

public interface RankFragment_GeneratedInjector {
  void injectRankFragment(RankFragment rankFragment);
}
