/*
 * Base class for UpdateFamilyMemberActivity that hooks Hilt injection into the activity lifecycle.
 * The constructor registers a context-available listener that calls inject(). inject() casts the
 * lazily made component from componentManagerInternal to
 * UpdateFamilyMemberActivity_GeneratedInjector and injects the subclass.
 * getDefaultViewModelProviderFactory wraps the default factory so that view models can be supplied
 * through Hilt.
 */
package com.calsalio.family.sport.controller.ui.family;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calsalio.family.sport.controller.base.BaseActivity;


public abstract class Hilt_UpdateFamilyMemberActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a reader skipping the lock still sees a completely constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_UpdateFamilyMemberActivity() {
    super();
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The check is repeated inside the lock, so two threads racing here still create only one
   * manager, and once it is set no call takes the lock.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flipped before the component call, which makes injection happen at most once per activity
      // instance.
      injected = true;
      ((UpdateFamilyMemberActivity_GeneratedInjector) generatedComponent()).injectUpdateFamilyMemberActivity(UnsafeCasts.<UpdateFamilyMemberActivity>unsafeCast(this));
    }
  }
}
