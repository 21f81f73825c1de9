/*
 * Concrete binding for fragment_app_detail_desc. It maps each view id to a slot in an array, lets
 * ViewDataBinding fill that array by walking the inflated tree, and passes the slots up to the
 * parent constructor, cast to their widget types. No variable or observable field is bound, so the
 * dirty flag only records whether a rebind is pending. Construction calls invalidateAll, which
 * schedules a pass, and executeBindings clears the flag without touching any view.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentAppDetailDescBindingImpl extends FragmentAppDetailDescBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constructor below reads each slot back by these numbers; for example, tv_name is
        // slot 1 and view_bottom_spacing is slot 35.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.iv_love, 2);
        sViewsWithIds.put(R.id.tv_love_count, 3);
        sViewsWithIds.put(R.id.fbl_labels, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.group_tech, 6);
        sViewsWithIds.put(R.id.layout_teach, 7);
        sViewsWithIds.put(R.id.iv_tech, 8);
        sViewsWithIds.put(R.id.tv_tech, 9);
        sViewsWithIds.put(R.id.iv_tech_enter, 10);
        sViewsWithIds.put(R.id.tv_indicator, 11);
        sViewsWithIds.put(R.id.tv_tech_desc, 12);
        sViewsWithIds.put(R.id.tv_tech_title, 13);
        sViewsWithIds.put(R.id.viewpager_tech_layout, 14);
        sViewsWithIds.put(R.id.viewpager_tech, 15);
        sViewsWithIds.put(R.id.layout_comment, 16);
        sViewsWithIds.put(R.id.view_pager_comment_list_layout, 17);
        sViewsWithIds.put(R.id.view_pager_comment_list, 18);
        sViewsWithIds.put(R.id.iv_comment, 19);
        sViewsWithIds.put(R.id.tv_comment, 20);
        sViewsWithIds.put(R.id.tv_comment_count, 21);
        sViewsWithIds.put(R.id.iv_enter_comment, 22);
        sViewsWithIds.put(R.id.iv_no_comment, 23);
        sViewsWithIds.put(R.id.tv_no_comment, 24);
        sViewsWithIds.put(R.id.btn_go_comment, 25);
        sViewsWithIds.put(R.id.btn_go_all_comment, 26);
        sViewsWithIds.put(R.id.layout_version_info, 27);
        sViewsWithIds.put(R.id.iv_version_info, 28);
        sViewsWithIds.put(R.id.tv_version_info, 29);
        sViewsWithIds.put(R.id.tv_version_info_count, 30);
        sViewsWithIds.put(R.id.iv_enter_version_info, 31);
        sViewsWithIds.put(R.id.tv_version_info_title, 32);
        sViewsWithIds.put(R.id.tv_version_info_content, 33);
        sViewsWithIds.put(R.id.group_version_info, 34);
        sViewsWithIds.put(R.id.view_bottom_spacing, 35);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set (-1L), so hasPendingBindings is true before the first
     * executeBindings. Later, invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;


    public FragmentAppDetailDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the highest slot in sViewsWithIds: 35 mapped ids
        // plus the root at 0 gives 36.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentAppDetailDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each index
        // must match the id mapped above. For example, btnGoAllComment gets bindings[26] because
        // btn_go_all_comment maps to 26. A wrong index would cast the wrong view and can throw
        // ClassCastException. The 0 is the number of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[35]
            , (androidx.viewpager2.widget.ViewPager2) bindings[18]
            , (com.calsalio.family.sport.controller.views.ViewPager2Container) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (com.calsalio.family.sport.controller.views.ViewPager2Container) bindings[14]
            );
        // Slot 0 holds the root, a NestedScrollView that is not listed in sViewsWithIds. Its tag
        // is cleared to null once mapping is done.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on root, so DataBindingUtil.getBinding(root) can return
        // it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Within this class, mDirtyFlags is read and written only while holding this object's
        // lock.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Called after the lock is released and the flag is set, so the pass it schedules sees the
        // new value.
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
        // No variable is stored; the method returns true whatever id or value it is given.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the count passed up is 0. There is never a
        // change to react to, so no rebind follows from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view is written. hasPendingBindings
            // then stays false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
