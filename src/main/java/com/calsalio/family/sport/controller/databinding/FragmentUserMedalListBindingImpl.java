/*
 * Binds the medal list layout to typed fields. An IncludedLayouts entry places the empty-list
 * include's binding in slot 2, inside the ViewAnimator at slot 1. A SparseIntArray maps nine more
 * ids to slots 3 to 11. The constructor casts these slots into the base class's fields and
 * registers viewEmpty as a child binding. With no variables, executeBindings only clears
 * mDirtyFlags and runs the child's pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are also forwarded to the child.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentUserMedalListBindingImpl extends FragmentUserMedalListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the root at 0, the ViewAnimator at 1, the include binding at 2, and the id
        // views at 3 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1
            , new String[] {"fragment_user_medal_list_empty"}
            , new int[] {2}
            , new int[] {R.layout.fragment_user_medal_list_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_avatar, 6);
        sViewsWithIds.put(R.id.ll_count, 7);
        sViewsWithIds.put(R.id.tv_own_count, 8);
        sViewsWithIds.put(R.id.tv_user_scale, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmpty
        flag 1 (0x2L): null
    flag mapping end*/

    public FragmentUserMedalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentUserMedalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field, the viewEmpty child, which appears as case 0 in onFieldChange.
        // Casts follow parameter order: the ViewAnimator is read from slot 1 and viewEmpty from
        // slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ViewAnimator) bindings[1]
            , (com.calsalio.family.sport.controller.databinding.FragmentUserMedalListEmptyBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // viewAnimation has no id entry; like the root, mapBindings found it by its tag, and the
        // tag is cleared once it has been read.
        this.viewAnimation.setTag(null);
        // Makes viewEmpty a child binding, so rebinds it asks for run through this binding.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the lock; no view in this layout reads them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The child's pass runs every time and decides from its own flags whether anything
        // changed.
        executeBindingsOn(viewEmpty);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the first-pass bit; bit 0x1 is set only by onChangeViewEmpty.
                mDirtyFlags = 0x2L;
        }
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child makes this binding pending too.
        if (viewEmpty.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the viewEmpty child, is tracked; any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.calsalio.family.sport.controller.databinding.FragmentUserMedalListEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.calsalio.family.sport.controller.databinding.FragmentUserMedalListEmptyBinding ViewEmpty, int fieldId) {
        // fieldId 0, the id for all properties, sets bit 0x1 and returns true so the base class
        // schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so any LiveData in the child's expressions is observed under the same
        // lifecycle.
        this.viewEmpty.setLifecycleOwner(lifecycleOwner);
    }
}
