/*
 * Declares the one method through which a UserEffectFragment receives its injected dependencies.
 */
package com.calsalio.family.sport.controller.ui.usereffect;

public interface UserEffectFragment_GeneratedInjector {
  void injectUserEffectFragment(UserEffectFragment userEffectFragment);
}
