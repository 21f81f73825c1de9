/*
 * Supplies AppDetailContentFragment with Hilt injection on top of BaseFragment. The fragment's
 * component comes from a lazily made FragmentComponentManager, and inject hands the subclass to it
 * once. Both onAttach overloads first build the wrapped context and then inject. getContext and
 * onGetLayoutInflater expose wrapped contexts, and ViewModel creation defaults to Hilt's factory.
 */
package com.calsalio.family.sport.controller.ui.game;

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




public abstract class Hilt_AppDetailContentFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Built from the first non-null host context and never reset, so it outlives a detach and
     * keeps pointing at that first host.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set ahead of the injector call, which keeps injection to one run per instance.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public GeneratedComponentManager componentManager() {
        return componentManager_2();
    }

    // Lazily creates the component manager with double-checked locking.
    public final FragmentComponentManager componentManager_2() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Only reached with a non-null super context or an existing wrapper, since getContext returns
     * null before a wrapper exists.
     */
    private void initializeComponentContext() {
        if (this.componentContext != null) {
            return;
        }
        this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

    @Override
    public Context getContext() {
        // Example: with no attach yet, super gives null and the flag is false, so null comes back;
        // once detached with the fix disabled, the first wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Holds on the first attach, or when FragmentComponentManager.d of the kept context is this very activity.
        boolean sameContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // When super.onAttach(context) has already routed into onAttach(Activity), the injected
        // flag makes this call return at once.
        inject();
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        // The call below throws ClassCastException unless the component implements
        // AppDetailContentFragment_GeneratedInjector and this object is an
        // AppDetailContentFragment.
        this.injected = true;
        ((AppDetailContentFragment_GeneratedInjector) generatedComponent()).injectAppDetailContentFragment((AppDetailContentFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // A new wrapper is built on every call, so views inflated by the clone see this fragment's
        // component through their context.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the context from FragmentComponentManager.c, not the one super's inflater holds.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the super factory as the fallback delegate inside Hilt's factory for ViewModels
        // requested without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
