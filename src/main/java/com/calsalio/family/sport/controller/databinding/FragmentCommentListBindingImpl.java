/*
 * Concrete binding for fragment_comment_list that stores the MessageViewModel and keeps the
 * included public_title binding in step. The constructor maps the root into a four-slot array
 * (root at 0, include at 1, refreshLayout at 2, recyclerView at 3), registers the title as a
 * contained binding and invalidates everything. mDirtyFlags reserves bit 0 for title changes and
 * bit 2 for invalidate-all. executeBindings reads no view-model data; it clears the flags and runs
 * the title's bindings.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommentListBindingImpl extends FragmentCommentListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots; the include hangs under slot 0 and fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {com.calsalio.family.sport.controller.R.layout.public_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.recyclerView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCommentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the title as field 0; bindings[3] and bindings[2] are
        // the views the id table placed at 3 and 2.
        super(bindingComponent, root, 1
            , (com.aitsuki.swipe.SwipeMenuRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title's container, so a rebind the title requests runs through
        // this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here bit 2, not bit 1, is the invalidate-all bit, and the assignment replaces
                // any pending bits.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title counts as pending here too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the id this binding routes to setViewModel; any other id returns false, so the
        // caller knows it was not applied.
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.message.MessageViewModel viewModel) {
        // Stores the reference that getViewModel returns; executeBindings reads nothing from it.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title is given the same owner so its observers follow this lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed, and every other field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change; it sets bit 0, and returning true asks the
            // runtime for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings after this binding's flags are cleared, since this
        // binding has nothing of its own to set.
        executeBindingsOn(title);
    }
    // dirty flag: bit 0 is the included title, bit 2 marks invalidate-all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
