/*
 * Finds the personal-center views in one tree walk, stores the view model given through
 * setVariable or setViewModel, and keeps a dirty mask for pending-binding checks. The mask is set
 * by invalidateAll and cleared by executeBindings. The view model is only stored: it is not
 * observed and no view is written from it here, so hasPendingBindings reflects only invalidation.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPersonalCenterBindingImpl extends FragmentPersonalCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so there is no include table.
        sIncludes = null;
        // Slot 0 is the root, so only the twenty views with ids are listed, filling slots 1 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_back, 1);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_more, 2);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_avatar, 3);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_username, 4);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_sex, 5);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.cl_level, 6);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_level, 7);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.ll_medal, 8);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_medal, 9);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_medal, 10);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_user_follow, 11);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.ll_data_detail, 12);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.ll_fan, 13);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_fan, 14);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.ll_follow, 15);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_follow, 16);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.ll_like, 17);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_like, 18);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.textview, 19);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.recyclerView, 20);
    }

    public FragmentPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots: the twenty views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Each argument is cast from its slot,
        // for example bindings[6], from R.id.cl_level, becomes clLevel.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // conTop is slot 0, the root; this clears the tag mapBindings used to find it.
        this.conTop.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Sets the invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is mapped to viewModel.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // 1 is the generated variable id of viewModel
            if (1 == variableId) {
                // The cast throws ClassCastException if a caller passes anything other than a
                // PersonalCenterViewModel for this id.
                setViewModel((com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterViewModel) variable);
            }
            else {
                // Any other id returns false to tell the caller this layout has no such variable.
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.personalcenter.PersonalCenterViewModel ViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, since no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
