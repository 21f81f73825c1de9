/*
 * Connects the video detail fragment layout to typed view references and passes binding work down
 * to an included empty-state layout binding. The static tables tell mapBindings which slot of an
 * 18-slot array each identified view lands in, and that the included layout sits in slot 1. The
 * constructor casts those slots into the superclass fields, registers the nested binding and marks
 * everything dirty so a first rebind runs. Dirty state lives in mDirtyFlags, guarded by
 * synchronizing on this, and pending work in either this binding or the nested one counts as
 * pending.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentVideoDetailBindingImpl extends FragmentVideoDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 18 matches the number of binding slots. setIncludes on slot 0, the root,
        // records that fragment_video_detail_empty is included and occupies slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"fragment_video_detail_empty"}, new int[]{1}, new int[]{R.layout.fragment_video_detail_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array. The constructor reads these
        // same slot numbers in its casts, so changing a number here means changing the matching
        // cast there.
        sViewsWithIds.put(R.id.rl_view, 2);
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.player, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_volume, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.layout_tabs, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.tv_common_num, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
        sViewsWithIds.put(R.id.layout_start_sport, 15);
        sViewsWithIds.put(R.id.tv_start_sport, 16);
        sViewsWithIds.put(R.id.iv_back_empty, 17);
    }

    /**
     * Starts as -1 (all bits set) until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must cover every slot named above, 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included viewEmpty binding,
        // handled as local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (android.widget.FrameLayout) bindings[11]
                , (com.calsalio.family.sport.controller.views.CacheVideoView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[12]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        );
        // Clears the tag on the root ConstraintLayout from slot 0 once mapping has read it.
        this.ViewAnimator.setTag(null);
        // Registers viewEmpty as a child of this binding so its pending work runs through this
        // one.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, a full invalidation with no variable behind it. The assignment
            // overwrites the field, so any bit 0 already set is dropped.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too means a full refresh also re-runs the empty-state
        // layout.
        viewEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested check runs outside the lock because it only reads the child's own state.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set and the value is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included viewEmpty binding registered in the constructor.
                return onChangeViewEmpty((com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding ViewEmpty0, int fieldId) {
        // field id 0 means all properties changed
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
            // Flags are cleared without being read because no expression in this layout depends on
            // them. The nested binding then applies its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewEmpty);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to viewEmpty keeps both bindings tied to one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): viewEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
