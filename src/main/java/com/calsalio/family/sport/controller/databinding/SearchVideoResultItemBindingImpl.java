/*
 * Concrete binding for search_video_result_item. It maps four view ids to array slots 1 to 4 and
 * lets mapBindings collect them together with the root in slot 0. The private constructor passes
 * the four slots to the parent in the parent's parameter order and keeps the root ConstraintLayout
 * privately. No variables are bound, so the dirty flag only tracks whether a rebind was requested,
 * and executeBindings clears it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class SearchVideoResultItemBindingImpl extends SearchVideoResultItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers set here are the indices the private constructor reads, for example
        // tv_name → 4 → tvName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_image, 1);
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.tv_video_level, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    /**
     * The root is held here because the parent class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchVideoResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 5 covers the root in slot 0 plus the four registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchVideoResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: bindings[4] is
        // tvName, bindings[3] is tvVideoLevel, bindings[1] is videoImage and bindings[2] is
        // viewBg.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind right after construction, so hasPendingBindings is true until
        // executeBindings runs.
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
        boolean variableSet = true;
        // Returns true for any variableId without storing the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no views to update, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
