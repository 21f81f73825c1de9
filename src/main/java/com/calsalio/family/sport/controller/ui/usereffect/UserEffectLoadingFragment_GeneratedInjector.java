/*
 * Declares the one method through which a UserEffectLoadingFragment receives its injected
 * dependencies.
 */
package com.calsalio.family.sport.controller.ui.usereffect;

public interface UserEffectLoadingFragment_GeneratedInjector {
  void injectUserEffectLoadingFragment(UserEffectLoadingFragment userEffectLoadingFragment);
}
