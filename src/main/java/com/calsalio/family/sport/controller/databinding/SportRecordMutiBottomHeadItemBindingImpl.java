/*
 * Fills the bottom-head record binding's fifteen view fields by mapping view ids to array slots
 * and handing the views to the parent constructor, with slot 0 kept as the root ConstraintLayout.
 * After that no value flows into the views: setVariable stores nothing, onFieldChange reports no
 * change, and executeBindings only clears the dirty flags. The constructor ends by marking the
 * binding dirty, so a first pass is requested as soon as it is built. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty-flag word, each under the instance lock.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class SportRecordMutiBottomHeadItemBindingImpl extends SportRecordMutiBottomHeadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_singleMulti, 3);
        sViewsWithIds.put(R.id.tv_game_one, 4);
        sViewsWithIds.put(R.id.tv_sport_time, 5);
        sViewsWithIds.put(R.id.tv_sport_score, 6);
        // Besides text views, barriers and spaces also get slots; iv_member_two_avatar takes slot
        // 7, so bindings[7] is cast to ImageView as the third super argument.
        sViewsWithIds.put(R.id.iv_member_two_avatar, 7);
        sViewsWithIds.put(R.id.tv_identify_two, 8);
        sViewsWithIds.put(R.id.tv_game_two, 9);
        sViewsWithIds.put(R.id.barrier_two, 10);
        sViewsWithIds.put(R.id.space_two, 11);
        sViewsWithIds.put(R.id.barrier_ver, 12);
        sViewsWithIds.put(R.id.spone_hor_one, 13);
        sViewsWithIds.put(R.id.tv_sport_time_two, 14);
        sViewsWithIds.put(R.id.tv_sport_score_two, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportRecordMutiBottomHeadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one root slot plus the fifteen ids in sViewsWithIds; a view id missing from the
        // table would not reach the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SportRecordMutiBottomHeadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; barrierTwo comes first
        // even though its slot is 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[11]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout view's tag once mapping has read the views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 exists in the flag mapping, so setting 0x1L marks everything dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings, rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until the next executeBindings resets the flags to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and discards the value; no field here stores a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count passed up is 0, so no change ever needs
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // no variables are bound, so only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
