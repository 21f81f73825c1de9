/*
 * Concrete binding for dialog_fragment_layout that locates views once and never updates them,
 * since it has no variables and observes nothing. The constructor fills a 5-slot array, where slot
 * 0 is the root ConstraintLayout and slots 1 to 4 come from the ids in sViewsWithIds. It then
 * passes them to the superclass in its parameter order. The dirty-flag cycle still runs:
 * invalidateAll sets 0x1, hasPendingBindings reports it and executeBindings just clears it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class DialogFragmentLayoutBindingImpl extends DialogFragmentLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_comment, 1);
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is one more than the highest slot, which is 4 for recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 1 holds the root of the included layout, which is wrapped by
        // IncludeEditCommentBinding.bind, and null is passed when that slot is empty. recyclerView
        // is slot 4 and refreshLayout is slot 3, swapped relative to the parameter order.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.calsalio.family.sport.controller.databinding.IncludeEditCommentBinding.bind((View) bindings[1]) : null
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that let mapBindings find the root in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set, so hasPendingBindings is true until the first executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and object and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
