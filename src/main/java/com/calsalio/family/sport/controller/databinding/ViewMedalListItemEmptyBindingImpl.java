/*
 * Builds the empty medal row binding by mapping its two id-tagged views into slots and handing
 * them to the abstract parent. With no variables or observed fields, its only state is one dirty
 * flag that invalidateAll sets before requesting a rebind and executeBindings clears.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class ViewMedalListItemEmptyBindingImpl extends ViewMedalListItemEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only two views carry ids; the medal image gets slot 1 and the title slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_medal, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat boundRoot;

    public ViewMedalListItemEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0 plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMedalListItemEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title slot is cast only to View, matching the parent's field type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.boundRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root view's tag before setRootTag associates the root with this binding.
        this.boundRoot.setTag(null);
        setRootTag(root);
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

    /**
     * Accepts any variable id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
