package com.calsalio.family.sport.controller.ui.family;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calsalio.family.sport.controller.base.BaseActivity;

import i.b.b.e.e.ActivityComponentManager;
import i.b.c.GeneratedComponentManager;
import i.b.c.GeneratedComponentManagerHolder;
import i.b.c.UnsafeCasts;

public abstract class Hilt_AddFamilyMemberActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AddFamilyMemberActivity() {
    super();
    // Registered in the constructor so injection runs as soon as a context is available, before
    // subclass code in onCreate reads injected fields.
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

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking. The volatile field and the lock ensure at most one component manager
    // is created, even under concurrent first calls.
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
    return i.b.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated context-available callbacks into a single injection.
    if (!injected) {
      injected = true;
      ((AddFamilyMemberActivity_GeneratedInjector) generatedComponent()).injectAddFamilyMemberActivity(UnsafeCasts.<AddFamilyMemberActivity>unsafeCast(this));
    }
  }
}
