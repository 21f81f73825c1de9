/*
 * Builds the concrete binding for the video comment item. One scan of the inflated tree fills a
 * 17-slot array with the root ConstraintLayout and sixteen id-bearing views, and the constructor
 * hands these to the abstract parent in its alphabetical parameter order. The layout declares no
 * variables and observes no fields, so the rebinding methods only set, test and clear one dirty
 * flag under this object's lock.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class ViewVideoCommentItemBindingImpl extends ViewVideoCommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the ids in layout order from 1, since slot 0 is the root; iv_avatar
        // is slot 1 and pag_like is slot 16.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_level, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.iv_medal, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_content, 7);
        sViewsWithIds.put(R.id.layout_reply, 8);
        sViewsWithIds.put(R.id.tv_comment1, 9);
        sViewsWithIds.put(R.id.tv_comment2, 10);
        sViewsWithIds.put(R.id.tv_all_comments, 11);
        sViewsWithIds.put(R.id.iv_reply, 12);
        sViewsWithIds.put(R.id.tv_reply, 13);
        sViewsWithIds.put(R.id.iv_like, 14);
        sViewsWithIds.put(R.id.tv_like, 15);
        sViewsWithIds.put(R.id.pag_like, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewVideoCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are the root plus the sixteen ids above. sIncludes is null because nothing
        // is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewVideoCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: cl_level is slot 3, so bindings[3] becomes the first argument, clLevel.
        // tv_title is slot 2, so bindings[2] becomes the last, tvTitle. Any change to slot numbers
        // must be mirrored here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (org.raphets.roundimageview.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (org.libpag.PAGImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones initial flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because zero fields are observed, so no field change can request a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
