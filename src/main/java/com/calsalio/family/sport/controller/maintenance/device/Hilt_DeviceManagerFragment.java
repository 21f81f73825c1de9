package com.calsalio.family.sport.controller.maintenance.device;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.calsalio.family.sport.controller.base.BaseFragment;

import dagger.hilt.android.internal.managers.e_2;

import h5.a_2;

import l5.b_2;
import l5.c_2;
import l5.d;

/**
 * Hilt base for DeviceManagerFragment. The concrete instance must be a DeviceManagerFragment, or
 * the cast in inject() fails.
 */
public abstract class Hilt_DeviceManagerFragment extends BaseFragment implements
    c_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private volatile e_2 componentManager;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = e_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public e_2 createComponentManager() {
    return new e_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context, return null unless disableGetContextFix is set. Otherwise the wrapper
    // built on first attach keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call this, so the flag makes injection run once. It is set before
    // injecting.
    if (!injected) {
      injected = true;
      ((DeviceManagerFragment_GeneratedInjector) generatedComponent()).injectDeviceManagerFragment((DeviceManagerFragment) l5.e_2.a(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflaterCloned = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflaterCloned.cloneInContext(e_2.c(layoutInflaterCloned, this));
  }

  public final e_2 componentManagerInternal() {
    // Double-checked locking: the volatile read skips the lock once a manager exists, and the
    // inner check stops two threads creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // The condition holds only on first attach, or when the activity equals the one wrapped in the
    // existing component context.
    d.c(wrappedActivity == null || e_2.d(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
