/*
 * Base class for AddFamilyMemberActivity that hooks Hilt injection into the activity lifecycle.
 * The constructor registers a listener that calls inject() once a Context is available. inject()
 * casts the component, which componentManagerInternal creates lazily, and asks it to fill the
 * subclass. getDefaultViewModelProviderFactory wraps the default factory so that view models can
 * be supplied through Hilt.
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


public abstract class Hilt_AddFamilyMemberActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first check in componentManagerInternal sees a fully published
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AddFamilyMemberActivity() {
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
   * Double-checked locking ensures that at most one manager is created even when threads race, and
   * later calls skip the lock.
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
      // Set before injecting, so a repeated context callback or a direct call to inject() does
      // nothing.
      injected = true;
      ((AddFamilyMemberActivity_GeneratedInjector) generatedComponent()).injectAddFamilyMemberActivity(UnsafeCasts.<AddFamilyMemberActivity>unsafeCast(this));
    }
  }
}
