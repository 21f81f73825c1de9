package com.calsalio.family.sport.controller.ui.device.configurehost;

import com.calsalio.family.sport.controller.base.BaseBlueToothFragment;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ConfigureHostFragment (written by hand: no annotation processor runs). Its parent
 * BaseBlueToothFragment is itself a Hilt entry point (Hilt_BaseBlueToothFragment owns the
 * component manager and the context wrapping), so, as Hilt does for a subclass of an entry point,
 * this base only overrides inject(): the fragment's own injector fills the inherited members too.
 */
public abstract class Hilt_ConfigureHostFragment extends BaseBlueToothFragment {
  /**
   * Set before injecting, so a second attach does not inject again.
   */
  private boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ConfigureHostFragment_GeneratedInjector) generatedComponent()).injectConfigureHostFragment(UnsafeCasts.<ConfigureHostFragment>unsafeCast(this));
    }
  }
}
