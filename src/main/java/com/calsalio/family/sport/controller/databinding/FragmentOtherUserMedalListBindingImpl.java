/*
 * Finds the medal list's views once and treats the included empty-state binding as an observed
 * child, passing invalidation, pending checks, the lifecycle owner and execution on to it. A
 * bitmask in mDirtyFlags records what needs rebinding. invalidateAll and change notifications from
 * the child set bits, and requestRebind schedules a pass. executeBindings clears the mask and then
 * runs the child's pending bindings. This class binds no expressions of its own, so the child
 * holds all the actual work.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOtherUserMedalListBindingImpl extends FragmentOtherUserMedalListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the ViewAnimator that holds the include, 2 receives the
        // included layout's binding, and 3 to 9 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include inside the view at slot 1 is bound with the
        // fragment_other_user_medal_list_empty layout, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_other_user_medal_list_empty"},
            new int[] {2},
            new int[] {com.calsalio.family.sport.controller.R.layout.fragment_other_user_medal_list_empty});
        // Maps each view id to its slot, for example R.id.iv_back to 4, which the private
        // constructor then casts to ivBack.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.title, 3);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_back, 4);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_avatar, 5);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_name, 6);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_own_count, 7);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_title, 8);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtherUserMedalListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a ten-element array, guided by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOtherUserMedalListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewEmpty, which is the case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ViewAnimator) bindings[1]
            , (com.calsalio.family.sport.controller.databinding.FragmentOtherUserMedalListEmptyBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find these views, so it does not stay on them after
        // binding.
        this.mboundView0.setTag(null);
        this.viewAnimation.setTag(null);
        // Registers viewEmpty as a child, so its change notifications arrive at onFieldChange as
        // local field 0.
        setContainedBinding(this.viewEmpty);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the child is invalidated as well, so both rebind
                // on the next pass.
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
        // Pending work in the child counts as pending for this binding too.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewEmpty((com.calsalio.family.sport.controller.databinding.FragmentOtherUserMedalListEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.calsalio.family.sport.controller.databinding.FragmentOtherUserMedalListEmptyBinding ViewEmpty, int fieldId) {
        // Field id 0 signals a change to the child binding as a whole; bit 0x1 marks viewEmpty
        // dirty, and returning true makes ViewDataBinding request a rebind.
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
        // Forwards the owner so the included layout observes under the same lifecycle.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the child runs, so a change arriving
            // during the pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, as part of this pass.
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
