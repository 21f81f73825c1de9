/*
 * Concrete binding for fragment_app_info that owns the included public_title binding as observed
 * local field 0. The constructor maps the root into a ten-slot array, with slot 1 filled by the
 * include described in sIncludes and slots 2 to 9 filled from the id table, then registers the
 * title with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings also forward to the title, so the inner layout refreshes whenever the outer one
 * does. mDirtyFlags uses bit 0 for a change the title reports and bit 1 for invalidate-all.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAppInfoBindingImpl extends FragmentAppInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten is the slot count; setIncludes(0, ...) says the include is a child of slot 0, the
        // root, and that its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {com.calsalio.family.sport.controller.R.layout.public_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_logo, 2);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_version, 3);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_privacy_agreement, 4);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_service_agreement, 5);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_experience, 6);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_experience, 7);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_experience_desc, 8);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_filing, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 lets the title binding be tracked as field 0. Slots follow
        // the id table above: for example, iv_experience was put at 7, so bindings[7] becomes
        // ivExperience.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title's container, so a rebind the title requests is scheduled
        // through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit and replaces any earlier bits, before the call
                // cascades to the title.
                mDirtyFlags = 0x2L;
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
        // Even with its own flags clear, this binding still has pending work if the included title
        // does.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so any id returns true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner so that its own observers follow this lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all change id; setting bit 0 marks a rebind as needed, and
            // returning true tells the runtime to request one.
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
        // This binding has nothing of its own to bind, but the title's pending bindings still run
        // here after the flags are cleared.
        executeBindingsOn(title);
    }
    // dirty flag: bit 0 is the included title, bit 1 marks invalidate-all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
