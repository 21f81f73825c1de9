package com.calsalio.family.sport.controller.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import i.b.b.e.e.a;
import i.b.c.b_2;
import i.b.c.c_2;
import i.b.c.e_2;

/**
 * Injects MainActivity's fields once the activity's context becomes available, not in the
 * constructor.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements c_2 {
  private volatile a componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // Both constructors register the listener, so injection is wired whichever one a subclass
    // calls.
    _initHiltInternal();
  }

  public Hilt_MainActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Fields are injected here, so they are unset between construction and this callback.
        inject();
      }
    });
  }

  public a createComponentManager() {
    return new a(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public b_2 componentManager() {
    return getComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return i.b.b.e.d.a.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag allows injection at most once, even if inject() is called again.
    // generatedComponent() must return a MainActivity_GeneratedInjector, or the cast throws.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity((MainActivity) e_2.a(this));
    }
  }

  /**
   * Returns the component manager to be used by this activity, creating it on first use.
   */
  public final a getComponentManager() {
    // Double-checked locking: the volatile field and the lock make createComponentManager run
    // once, even on concurrent first calls.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
