/*
 * Implements the scan-host binding for a layout with no data expressions: the constructor maps
 * eight slots, the root ConstraintLayout, the included public_title and six views found by id, and
 * the only observed field is the included title. executeBindings just clears the dirty bits and
 * rebinds the title, so the title is the only part that changes through binding. Invalidation,
 * pending checks and the lifecycle owner are forwarded to publicTitle.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsalio.family.sport.controller.R;

public class FragmentScanHostBindingImpl extends FragmentScanHostBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the public_title include inside it, and slots 2 to 7 the
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"public_title"},
                new int[]{1}, new int[]{R.layout.public_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_device, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.ll_scan_nothing, 5);
        sViewsWithIds.put(R.id.btn_rescan, 6);
        sViewsWithIds.put(R.id.tv_not_found, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty Notifiers
    private long mDirtyFlags = -1L;

    public FragmentScanHostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping 8 slots matches the indices 0 to 7 used in the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentScanHostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, publicTitle under id 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[5]
                , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.publicTitle);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; with no expressions its only effect is to keep
            // hasPendingBindings true until the next executeBindings.
            mDirtyFlags = 0x2L;
        }
        publicTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title also counts, even when this binding's own flags
        // are clear.
        if (publicTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePublicTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePublicTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding PublicTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view here has an expression, so nothing reads the flags; clearing them is enough
            // before the title runs its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(publicTitle);
    }
    /* flag mapping
        flag 0 (0x1L): publicTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
