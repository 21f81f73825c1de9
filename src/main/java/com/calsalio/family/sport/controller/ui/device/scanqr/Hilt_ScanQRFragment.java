/*
 * Joins ScanQRFragment to Hilt: each attach wraps the host context once and injects the fragment's
 * members through a component that getOrCreateComponentManager builds lazily. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the plain context.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt. The wrapper and the
 * injected flag are set on the first attach and kept for the fragment's life.
 */
package com.calsalio.family.sport.controller.ui.device.scanqr;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.calsalio.family.sport.controller.base.BaseFragment;




/**
 * Hilt base for ScanQRFragment (written by hand: no annotation processor runs): injects the fragment
 * through the generated component on first attach.
 */
public abstract class Hilt_ScanQRFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and never cleared, so a later attach reuses it;
   * onAttach(Activity) checks that it still belongs to the new activity.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the unlocked null check in getOrCreateComponentManager sees a manager that another
   * thread has fully set.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Read when the wrapper is built; when true, getContext keeps returning the wrapper after
   * super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so a second onAttach overload for the same attach, or a
   * re-attach, does not inject again.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Double-checked locking: at most one manager is created even when threads race here, and later
   * calls skip the lock.
   */
  public final FragmentComponentManager getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return getOrCreateComponentManager();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The check passes on first attach, while componentContext is still null. After that it
    // compares FragmentComponentManager.findActivity(wrapper) with the new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    if (!injected) {
      injected = true;
      ((ScanQRFragment_GeneratedInjector) generatedComponent()).injectScanQRFragment(((ScanQRFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null, so this returns null like a plain fragment, unless
    // the fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context makes views inflated for this fragment see the
    // wrapper rather than the activity context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited default factory in Hilt's, so view models fetched through the default
    // provider are created by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
