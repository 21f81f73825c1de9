/*
 * Injects UserInformationActivity through Hilt. The constructor registers a listener, and when the
 * activity's context becomes available that listener calls inject(). inject() gets its component
 * from a single ActivityComponentManager, which is created lazily under a lock and shared by
 * componentManager(), generatedComponent() and inject(). The injected flag stops a second
 * injection. getDefaultViewModelProviderFactory wraps the superclass factory so that Hilt can
 * resolve ViewModels for this activity.
 */
package com.calsalio.family.sport.controller.ui.mine;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.calsalio.family.sport.controller.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserInformationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile makes a manager written by one thread visible to the unlocked null check that
     * another thread performs in activityComponentManager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Starts false. inject() sets it to true before injecting, so later calls do nothing.
     */
    private boolean injected = false;

    public Hilt_UserInformationActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits for this callback because the component manager needs a context, which
        // the activity does not yet have during its constructor.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // A second call, such as the listener firing again, returns without injecting fields
        // again.
        if (!injected) {
            injected = true;
            ((UserInformationActivity_GeneratedInjector) generatedComponent()).injectUserInformationActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager activityComponentManager() {
        // The outer check skips the lock on every call after the first. The inner check covers a
        // thread that waited on the lock while another thread created the manager.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
