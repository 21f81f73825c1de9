/*
 * Implements the data-fragment binding over a ConstraintLayout root. It maps the root and two
 * id-tagged children into slots and keeps a dirty-flag word under the instance lock. The model is
 * stored, but no view reads it, so a rebind only clears the flags. Construction maps the views,
 * tags the root with this binding, then marks it dirty and asks for a rebind.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class DataFragmentBindingImpl extends DataFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; auto_web_view goes to slot 1 and progress_bar to slot 2, which
        // matches the casts in the private constructor.
        sViewsWithIds.put(R.id.auto_web_view, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root plus the two mapped children; sIncludes is null because no
        // layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calsalio.family.sport.controller.views.AutoWebView) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag that was read during mapping; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, since no view depends on the model and there is nothing finer
                // to track.
                mDirtyFlags = 0x2L;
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
        // Accepts only id 1; any other id returns false and leaves mViewModel unchanged.
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.message.MessageViewModel ViewModel) {
        // Stores the model without changing mDirtyFlags or requesting a rebind, since nothing in
        // the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; with no expressions to evaluate this is the whole
            // rebind, and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding is pending from the start, until invalidateAll in
     * the constructor narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
