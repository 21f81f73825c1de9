package com.calsalio.family.sport.controller.ui.game;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.e_2;

import h5.a_2;

import l5.b_2;
import l5.c_2;
import l5.d;

/**
 * Bottom-sheet base for CommentDetailListFragment. It injects the fragment through the generated
 * component on the first attach only.
 */
public abstract class Hilt_CommentDetailListFragment extends BottomSheetDialogFragment implements c_2 {
    private ContextWrapper componentContext;
    /**
     * volatile so the unlocked check in componentManager_2 sees a fully built manager.
     */
    private volatile e_2 componentManager;
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so later attaches skip injection even if the first one threw.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager_2().generatedComponent();
    }

    public e_2 createComponentManager() {
        return new e_2(this);
    }

    public b_2 componentManager() {
        return componentManager_2();
    }

    // Lazily creates the component manager with double-checked locking.
    public final e_2 componentManager_2() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void initializeComponentContext() {
        // The first stored context is kept, and a reattach reuses it.
        if (this.componentContext != null) {
            return;
        }
        this.componentContext = e_2.b(super.getContext(), this);
        this.disableGetContextFix = a_2.a(super.getContext());
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless an earlier build set the flag.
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
        // Holds on the first attach, or when e_2.d of the kept context is this very activity.
        boolean sameContext = contextWrapper == null || e_2.d(contextWrapper) == activity;
        d.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        // This path makes no same-activity check.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CommentDetailListFragment_GeneratedInjector) generatedComponent()).injectCommentDetailListFragment((CommentDetailListFragment) l5.e_2.a(this));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the context from e_2.c, not the one super's inflater holds.
        return onGetLayoutInflater.cloneInContext(e_2.c(onGetLayoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
