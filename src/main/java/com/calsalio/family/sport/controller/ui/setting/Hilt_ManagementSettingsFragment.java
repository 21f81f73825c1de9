/*
 * Gives its ManagementSettingsFragment subclass Hilt field injection and a Hilt-aware context.
 * Each onAttach overload wraps the host context once and then calls inject(). inject() gets the
 * component from a lazily created FragmentComponentManager and passes this fragment to the
 * component's injector method. getContext() and onGetLayoutInflater() hand out wrapped contexts,
 * and the ViewModel factory goes through Hilt's defaults.
 */
package com.calsalio.family.sport.controller.ui.setting;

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
 * Hilt base for ManagementSettingsFragment. The concrete instance must be a ManagementSettingsFragment, or the
 * cast in inject() fails.
 */
public abstract class Hilt_ManagementSettingsFragment extends BaseFragment implements
    GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Built once and never cleared. The flag is read at the same moment, so it stays false until
      // the first attach.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before any attach the flag is false, so a null base context yields null. Once the wrapper
    // exists and the flag is true, a detached fragment keeps getting the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so any later call does nothing, such as the other onAttach overload.
      // An injection that throws is not retried.
      injected = true;
      ((ManagementSettingsFragment_GeneratedInjector) generatedComponent()).injectManagementSettingsFragment((ManagementSettingsFragment) UnsafeCasts.unsafeCast(this));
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
    // Views inflated here receive a context wrapped around this fragment rather than the plain
    // host context.
    return layoutInflaterCloned.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterCloned, this));
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking. The volatile read skips the lock once the manager is set, and the
    // inner check stops two threads from each creating one.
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
    // A reattach to a different activity throws here instead of reusing a wrapper bound to the old
    // one.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
