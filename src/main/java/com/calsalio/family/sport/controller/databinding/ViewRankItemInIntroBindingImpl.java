/*
 * Concrete binding for view_rank_item_in_intro, where the root view is the SuperTextView itself,
 * so no id table is needed. It holds no variables. A single dirty bit records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, under
 * the instance lock.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.SuperTextView;

public class ViewRankItemInIntroBindingImpl extends ViewRankItemInIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: only the root is bound, so mapBindings needs just slot 0, hence the count
        // of 1 below.
        sViewsWithIds = null;
    }

    public ViewRankItemInIntroBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewRankItemInIntroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed up as stv.
        super(bindingComponent, root, 0
            , (SuperTextView) bindings[0]
            );
        // The root's tag is cleared first, then setRootTag stores this binding on that same view.
        this.stv.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit is all the work, since there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
