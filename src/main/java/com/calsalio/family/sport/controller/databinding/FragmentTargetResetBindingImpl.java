/*
 * Fills the fields of FragmentTargetResetBinding from an inflated fragment_target_reset tree and
 * relays bind requests to the included title. mapBindings sorts the views into a six-slot array:
 * the root at 0, the title at 1 and the four views with IDs at 2 to 5. The private constructor
 * then casts those slots in the superclass parameter order. Pending work lives in a long mask
 * locked on this, with bit 0 set when the title reports field 0 and bit 1 set by invalidateAll;
 * executeBindings zeroes the mask and flushes only the title.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTargetResetBindingImpl extends FragmentTargetResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots hold the root, the included title and four views with IDs; the same count goes
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {com.calsalio.family.sport.controller.R.layout.public_title});
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, not parameter order: stv_weight_target is slot 3 and stv_time
        // is slot 4, yet the superclass takes stvTime before stvWeightTarget, so the constructor
        // reads bindings[4] and then bindings[3].
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.stv_target, 2);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.stv_weight_target, 3);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.stv_time, 4);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.btn_save, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTargetResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTargetResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots 5, 2, 4, 3 and 1 to match the superclass parameters btnSave,
        // stvTarget, stvTime, stvWeightTarget and title.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.allen.library.SuperTextView) bindings[2]
            , (com.allen.library.SuperTextView) bindings[4]
            , (com.allen.library.SuperTextView) bindings[3]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the binding tag from the root once the view has been captured.
        this.mboundView0.setTag(null);
        // Links the title to this binding, so it is flushed by executeBindings and given the same
        // lifecycle owner.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with bit 1 alone, which is enough to mark a
                // pending rebind.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title as well makes the next pass redo the title fully.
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
        // Checks its own mask first and then the title, so a pending change in the included layout
        // also counts.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title, the one observed field; other IDs fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
        switch (fieldId) {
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
            // The mask is zeroed before the flush, so changes made during the flush mark a new
            // pass.
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings now, because there is nothing else to apply here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
