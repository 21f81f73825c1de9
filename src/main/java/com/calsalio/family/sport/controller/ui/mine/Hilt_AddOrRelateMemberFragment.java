/*
 * Base class that Hilt uses to inject this fragment as an AddOrRelateMemberFragment. A
 * FragmentComponentManager is created lazily, and the host context is wrapped so component lookups
 * pass through this fragment. Either onAttach overload first builds the wrapper, then calls
 * inject, which acts only once. getContext, onGetLayoutInflater and the default ViewModel factory
 * all use the same wrapper and manager.
 */
package com.calsalio.family.sport.controller.ui.mine;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_AddOrRelateMemberFragment extends BaseFragment implements GeneratedComponentManagerHolder  {
    private ContextWrapper componentContext;

    /**
     * Volatile so the lazily created manager, published under componentManagerLock, is seen fully
     * built by other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() idempotent across the two onAttach overloads and any repeated attach.
     */
    private boolean injected = false;

    /**
     * Taken from FragmentGetContextFix when the wrapper is created. When true, getContext still
     * returns the wrapper after the fragment has lost its own context.
     */
    private boolean disableGetContextFix;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the first check avoids locking on the common path, and the
        // second stops two threads from both creating a manager.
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
    public Context getContext() {
        // A detached fragment has no super context, so this returns null rather than the old
        // wrapper, unless the fix was read as disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the flag. Later calls leave both as
        // they are.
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
        ContextWrapper wrappedActivity = componentContext;
        // On a second attach the existing wrapper must resolve to the same activity. A different
        // activity makes checkState throw with the message below.
        Preconditions.checkState(wrappedActivity == null
                || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // Setting the flag before injecting means a call arriving during injection returns
            // without injecting again.
            injected = true;
            // Casts the manager's component to this fragment's injector interface. A component
            // lacking it throws a ClassCastException here.
            AddOrRelateMemberFragment_GeneratedInjector injector =
                    (AddOrRelateMemberFragment_GeneratedInjector) generatedComponent();
            AddOrRelateMemberFragment addOrRelateMemberFragment = UnsafeCasts.<AddOrRelateMemberFragment>unsafeCast(this);
            injector.injectAddOrRelateMemberFragment(addOrRelateMemberFragment);
        }

    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a component-aware context, so inflated views can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt create injected ViewModels for this fragment, delegating to the superclass
        // factory for the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
