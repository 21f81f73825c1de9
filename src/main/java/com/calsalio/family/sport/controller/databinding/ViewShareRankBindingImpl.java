/*
 * Binds a share-ranking layout of nineteen id-tagged views under a root ConstraintLayout, with no
 * included layouts and no observed fields. The constructor maps the inflated tree into a
 * twenty-slot array, passes the views to the parent in the order of its parameters and marks the
 * binding dirty. Its only state is mDirtyFlags, held under a lock on this object: invalidateAll
 * sets bit 0x1, and executeBindings clears it without touching any view.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class ViewShareRankBindingImpl extends ViewShareRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to an array slot from 1 to 19, and slot 0 is kept for the root, which is
        // why mapBindings is asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.con_top, 1);
        sViewsWithIds.put(R.id.tv_bg_share, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_video_name, 4);
        sViewsWithIds.put(R.id.con_view, 5);
        sViewsWithIds.put(R.id.roundIv_top1, 6);
        sViewsWithIds.put(R.id.iv_logo_top1, 7);
        sViewsWithIds.put(R.id.tv_top1_name, 8);
        sViewsWithIds.put(R.id.tv_top1_num, 9);
        sViewsWithIds.put(R.id.roundIv_top2, 10);
        sViewsWithIds.put(R.id.tv_top2_name, 11);
        sViewsWithIds.put(R.id.tv_top2_num, 12);
        sViewsWithIds.put(R.id.roundIv_top3, 13);
        sViewsWithIds.put(R.id.tv_top3_name, 14);
        sViewsWithIds.put(R.id.tv_top3_num, 15);
        sViewsWithIds.put(R.id.recyclerView, 16);
        sViewsWithIds.put(R.id.iv_qrcode, 17);
        sViewsWithIds.put(R.id.iv_avatar, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewShareRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewShareRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: for example,
        // R.id.tv_name maps to slot 19, and bindings[19] is the eleventh view argument. The
        // leading 0 is the observed local field count.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (org.raphets.roundimageview.RoundImageView) bindings[6]
            , (org.raphets.roundimageview.RoundImageView) bindings[10]
            , (org.raphets.roundimageview.RoundImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // No id is matched and nothing is stored, yet the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change notification applies, so this reports that no
        // rebind is needed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound here; clearing the flags is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
