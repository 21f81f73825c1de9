/*
 * Concrete binding for layout_sport_status_item with no variables or observable fields; it only
 * finds views and records whether a rebind is pending. mapBindings fills a three-slot array with
 * the root at 0, tv_week at 1 and iv_emoj at 2. The private constructor passes these to the base
 * class, with the root as conView, then tags the root and calls invalidateAll so that a rebind is
 * scheduled.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class LayoutSportStatusItemBindingImpl extends LayoutSportStatusItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must agree with the indices the private constructor casts. tv_week
        // in slot 1 becomes tvWeek and iv_emoj in slot 2 becomes ivEmoj.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_week, 1);
        sViewsWithIds.put(R.id.iv_emoj, 2);
    }

    public LayoutSportStatusItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSportStatusItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // conView is the root here, so this clears the root's tag before setRootTag records this
        // binding on that view.
        this.conView.setTag(null);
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
        // nothing is bound; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
