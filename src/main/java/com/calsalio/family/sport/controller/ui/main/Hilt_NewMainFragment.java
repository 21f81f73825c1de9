package com.calsalio.family.sport.controller.ui.main;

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

public abstract class Hilt_NewMainFragment extends BaseFragment implements c_2 {
  private ContextWrapper componentContext;

  /**
   * Volatile so that the double-checked locking in getOrCreateComponentManager shows other threads
   * a fully built manager.
   */
  private volatile e_2 componentManager;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public e_2 createComponentManager() {
    return new e_2(this);
  }

  public final e_2 getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public b_2 componentManager() {
    return getOrCreateComponentManager();
  }

  private void initializeComponentContext() {
    // Built once. Later attaches reuse the same componentContext and disableGetContextFix.
    if (componentContext == null) {
      componentContext = e_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The check passes on first attach, while componentContext is still null. After that it
    // compares e_2.d(wrapper) with the new activity.
    d.c(wrapper == null || e_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public void inject() {
    // Both onAttach overloads call inject(), so this flag keeps injection to at most once per
    // instance. It is set before injecting, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((NewMainFragment_GeneratedInjector) generatedComponent()).injectNewMainFragment(((NewMainFragment) l5.e_2.a(this)));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null. Unless disableGetContextFix is set, this returns
    // null instead of building componentContext.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(e_2.c(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
