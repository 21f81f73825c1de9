/*
 * Gives its SportActionLibraryFragment subclass Hilt field injection and a context wrapped around
 * the fragment. Each onAttach overload creates the wrapper once, then injects once through the
 * component held by a FragmentComponentManager that is created lazily under a lock. getContext()
 * returns the stored wrapper, the layout inflater is cloned around a fresh wrapper, and the
 * default ViewModel factory is routed through Hilt. A state check stops reattachment to a
 * different activity.
 */
package com.calsalio.family.sport.controller.ui.sportcourse;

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




public abstract class Hilt_SportActionLibraryFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  /**
   * Volatile because it is read outside the lock before creation is confirmed.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    } 
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Public and not final, so a subclass may substitute the manager. It is called once and then
   * cached.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public Context getContext() {
    Context context = super.getContext();
    // Example: called before onAttach, the base context is null and the flag is still false, so
    // the result is null. After attach, a true flag makes it return the cached wrapper even when
    // detached.
    if (context == null && !this.disableGetContextFix)
      return null; 
    initializeComponentContext();
    return this.componentContext;
  }

  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory serves as the fallback inside Hilt's factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!this.injected) {
      // The flag is set first, so injection happens once even when both attach overloads call
      // this, and it is not retried after an exception.
      this.injected = true;
      ((SportActionLibraryFragment_GeneratedInjector)generatedComponent()).injectSportActionLibraryFragment((SportActionLibraryFragment)UnsafeCasts.unsafeCast(this));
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
    // Views inflated here see the fragment's wrapper rather than the bare host context.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    // Double-checked locking: only the first callers contend for the lock, and the re-check inside
    // it ensures a single manager.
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
    // sameActivity is false only when a wrapper already exists and FragmentComponentManager.d of it differs from
    // activity.
    if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
      sameActivity = true;
    } else {
      sameActivity = false;
    } 
    // A false sameActivity throws here before the wrapper is reused or injection is attempted.
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
