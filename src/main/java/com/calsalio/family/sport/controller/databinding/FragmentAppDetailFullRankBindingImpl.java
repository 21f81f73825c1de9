/*
 * Concrete binding for fragment_app_detail_full_rank. ViewDataBinding walks the inflated tree into
 * a 19-slot array using the id-to-slot table, and the constructor casts each slot to the widget
 * type the parent expects. No variable or observable field is bound. executeBindings therefore
 * only clears the dirty flag that construction and invalidateAll set.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentAppDetailFullRankBindingImpl extends FragmentAppDetailFullRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.roundIv_top1, 2);
        sViewsWithIds.put(R.id.iv_logo_top1, 3);
        sViewsWithIds.put(R.id.tv_top1_name, 4);
        sViewsWithIds.put(R.id.tv_top1_num, 5);
        sViewsWithIds.put(R.id.roundIv_top2, 6);
        sViewsWithIds.put(R.id.tv_top2_name, 7);
        sViewsWithIds.put(R.id.tv_top2_num, 8);
        sViewsWithIds.put(R.id.roundIv_top3, 9);
        sViewsWithIds.put(R.id.tv_top3_name, 10);
        sViewsWithIds.put(R.id.tv_top3_num, 11);
        sViewsWithIds.put(R.id.bg, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.tv_tips, 15);
        sViewsWithIds.put(R.id.stv_bottom, 16);
        sViewsWithIds.put(R.id.btn_back, 17);
        sViewsWithIds.put(R.id.btn_share, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1L makes hasPendingBindings true before the first pass. invalidateAll later
     * sets it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;


    public FragmentAppDetailFullRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot number: 18 mapped ids plus the root
        // gives 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAppDetailFullRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order. For example, bg comes first but reads
        // bindings[12], because R.id.bg maps to 12. A wrong index would cast the wrong view and
        // can throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (org.raphets.roundimageview.RoundImageView) bindings[2]
            , (org.raphets.roundimageview.RoundImageView) bindings[6]
            , (org.raphets.roundimageview.RoundImageView) bindings[9]
            , (com.calsalio.family.sport.controller.views.MyNestedScrollView) bindings[1]
            , (com.allen.library.SuperTextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The root ConstraintLayout fills slot 0 and has its tag cleared. setRootTag then links
        // this binding to root, so DataBindingUtil.getBinding can find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Runs after the lock is released, so the scheduled pass sees the flag already set to 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every call returns true, whatever id or value is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed field count passed up is 0, so no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is all this pass does, until invalidateAll is
            // called again.
            mDirtyFlags = 0;
        }
    }
}
