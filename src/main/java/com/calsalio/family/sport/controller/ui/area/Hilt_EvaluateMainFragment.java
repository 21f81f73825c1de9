package com.calsalio.family.sport.controller.ui.area;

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

public abstract class Hilt_EvaluateMainFragment extends BaseFragment implements c_2 {
  private ContextWrapper componentContext;

  private volatile e_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Only the first call sets componentContext and disableGetContextFix; later calls keep those
   * values.
   */
  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = e_2.b(super.getContext(), this);
      this.disableGetContextFix = a_2.a(super.getContext());
    } 
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  public e_2 createComponentManager() {
    return new e_2(this);
  }

  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public Context getContext() {
    Context context = super.getContext();
    // Without a host context this returns null unless disableGetContextFix was set, in which case
    // the kept wrapper is returned.
    if (context == null && !this.disableGetContextFix)
      return null; 
    initializeComponentContext();
    return this.componentContext;
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the call, so a repeated or re-entrant inject() does nothing.
    if (!this.injected) {
      this.injected = true;
      ((EvaluateMainFragment_GeneratedInjector)generatedComponent()).injectEvaluateMainFragment((EvaluateMainFragment)l5.e_2.a(this));
    } 
  }

  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // cloneInContext leaves the inflater from super untouched; only the returned copy gets the new
    // context.
    return layoutInflater.cloneInContext(e_2.c(layoutInflater, this));
  }

  /**
   * Double-checked locking: the volatile field and the lock make sure one manager is created and
   * seen by all threads.
   */
  public final e_2 lazyComponentManager() {
    if (this.componentManager == null)
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null)
          this.componentManager = createComponentManager(); 
      }  
    return this.componentManager;
  }

  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    boolean sameActivity;
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // sameActivity is false only when a wrapper already exists and e_2.d of it differs from
    // activity.
    if (contextWrapper == null || e_2.d(contextWrapper) == activity) {
      sameActivity = true;
    } else {
      sameActivity = false;
    } 
    d.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
