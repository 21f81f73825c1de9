/*
 * Connects the inflated start-host layout to the typed fields of FragmentStartHostBinding and
 * keeps its included title binding in step with it. A static table gives every view an index in a
 * 12-slot array. The public constructor has mapBindings fill that array from the view tree, and
 * the private one casts each slot into a superclass field. A long bit mask, read and written only
 * while synchronized on this, tracks pending work: a title change sets bit 0, invalidateAll sets
 * bit 1, and executeBindings clears the mask and flushes only the title, since this layout binds
 * no expressions of its own.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentStartHostBindingImpl extends FragmentStartHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots hold the root at 0, the included title at 1 and the ten views with IDs at 2
        // to 11; this count has to equal the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The root, slot 0, includes one public_title layout, and that layout's binding object is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {com.calsalio.family.sport.controller.R.layout.public_title});
        sViewsWithIds = new SparseIntArray();
        // Each entry ties a view ID to its slot, and the private constructor casts by the same
        // numbers, so a view moved here must be moved there too; for example btn_next is slot 11
        // and becomes the first superclass argument.
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_first_tip, 2);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_first, 3);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_seconod_tip, 4);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_seconod_tip_content, 5);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_step2, 6);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_third_tip, 7);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_third_tip_content, 8);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_step3, 9);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.checkbox, 10);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.btn_next, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentStartHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 tells the base class to observe one local field, the title binding, which later
     * arrives in onFieldChange as field 0.
     */
    private FragmentStartHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the binding tag the root carried in the layout, so the captured view keeps no
        // binding marker.
        this.mboundView0.setTag(null);
        // Marks the title as a child of this binding, so its rebinds run through this one.
        setContainedBinding(this.publicTitle);
        // Stores this binding on the root view, so a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full bind after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 rather than ORing it in, which replaces the all-ones start value;
                // any nonzero mask counts as pending.
                mDirtyFlags = 0x2L;
        }
        publicTitle.invalidateAll();
        // Queues a rebind instead of calling executeBindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is checked under the same lock its writers use, and then the title is
            // asked, so pending work in either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publicTitle.hasPendingBindings()) {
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
        // Hands the owner to the title as well, so both bindings follow the same lifecycle.
        publicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other ID returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePublicTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublicTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding PublicTitle, int fieldId) {
        // Only title field 0 sets bit 0, and returning true tells the caller that the binding is
        // now dirty.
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
            // Clearing the mask before the flush means a change that arrives during the flush sets
            // a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(publicTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): publicTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
