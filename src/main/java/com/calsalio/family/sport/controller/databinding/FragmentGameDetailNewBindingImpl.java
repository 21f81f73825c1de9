/*
 * Concrete binding for fragment_game_detail_new, which nests the binding of an included
 * fragment_video_detail_empty layout. Static tables tell mapBindings where to put each view in an
 * 18-slot array: slot 0 is the root, slot 1 the include and slots 2 to 17 the views with ids. The
 * private constructor casts these slots into the parent's fields and links the child with
 * setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each pass through to the child, so the two bindings act as one unit.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.CacheVideoView;

public class FragmentGameDetailNewBindingImpl extends FragmentGameDetailNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count; setIncludes(0, ...) states that the include sits under the
        // root at index 0 and is bound into slot 1 with the fragment_video_detail_empty layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_video_detail_empty"},
            new int[] {1},
            new int[] {R.layout.fragment_video_detail_empty});
        // Ids map to slots 2 to 17; each slot must match its cast in the private constructor, or a
        // view would land in the wrong field or fail its cast.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentGameDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 18 must equal the IncludedLayouts size and cover every slot read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGameDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for viewEmpty as local field 0, the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (AppBarLayout) bindings[4]
            , (CoordinatorLayout) bindings[3]
            , (ImageView) bindings[8]
            , (ImageView) bindings[17]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            , (LinearLayoutCompat) bindings[15]
            , (FrameLayout) bindings[11]
            , (CacheVideoView) bindings[7]
            , (RelativeLayout) bindings[2]
            , (TabLayout) bindings[12]
            , (MaterialToolbar) bindings[6]
            , (CollapsingToolbarLayout) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding) bindings[1]
            , (ViewPager2) bindings[14]
            );
        this.ViewAnimator.setTag(null);
        // Links the child to this binding so that a rebind the child requests runs through this
        // binding.
        setContainedBinding(this.viewEmpty);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, replacing any earlier bits; the child is invalidated too, so both
                // are rebound in the next pass.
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
        // Work still pending in the child counts as pending here, so anyone waiting on this
        // binding also waits for the included layout.
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id is reported as set without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding, so both observe under one
        // lifecycle.
        viewEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is viewEmpty; any other id falls through to false.
                return onChangeViewEmpty((com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewEmpty(FragmentVideoDetailEmptyBinding ViewEmpty, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, so the library schedules a rebind; any
            // other field id is ignored and returns false.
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
        // Runs the child's pending bindings after this binding's flags are cleared, so the
        // included layout is flushed in the same pass.
        executeBindingsOn(viewEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
