/*
 * Resolves nineteen views of the full record item layout by id and hands them to the parent class,
 * keeping slot 0 as the root ConstraintLayout. mapBindings fills a twenty-slot array using the
 * static id table. The private constructor then casts each slot to its widget type in the parent's
 * parameter order. After construction the binding only tracks a single dirty bit: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it. No
 * variable or observable field ever feeds the views.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class SportRecordMutiItemBindingImpl extends SportRecordMutiItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in table order from 1; for example, tv_sport_score_two is the last
        // entry at 19, which gives an array size of 20 once slot 0 is counted.
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_singleMulti, 3);
        sViewsWithIds.put(R.id.iv_member_one_avatar, 4);
        sViewsWithIds.put(R.id.tv_identify_one, 5);
        sViewsWithIds.put(R.id.tv_game_one, 6);
        sViewsWithIds.put(R.id.barrier_one, 7);
        sViewsWithIds.put(R.id.space_one, 8);
        sViewsWithIds.put(R.id.tv_sport_time, 9);
        sViewsWithIds.put(R.id.tv_sport_score, 10);
        sViewsWithIds.put(R.id.iv_member_two_avatar, 11);
        sViewsWithIds.put(R.id.tv_identify_two, 12);
        sViewsWithIds.put(R.id.tv_game_two, 13);
        sViewsWithIds.put(R.id.barrier_two, 14);
        sViewsWithIds.put(R.id.space_two, 15);
        sViewsWithIds.put(R.id.barrier_ver, 16);
        sViewsWithIds.put(R.id.spone_hor_one, 17);
        sViewsWithIds.put(R.id.tv_sport_time_two, 18);
        sViewsWithIds.put(R.id.tv_sport_score_two, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SportRecordMutiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must be one more than the highest slot in sViewsWithIds, or the array would be too
        // short for slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private SportRecordMutiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up means no local fields are observed; argument order differs from slot
        // order, e.g. barrierOne is bindings[7] and tvTime, slot 1, comes last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Space) bindings[8]
            , (android.widget.Space) bindings[15]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag on the root layout after mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first binding pass so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x1L replaces the all-ones initial value; requestRebind is then called
                // after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value itself is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to signal.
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
