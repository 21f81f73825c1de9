/*
 * Concrete binding for the medal-detail share layout, with the bottom-logo layout included inside
 * its content column. The constructor maps nine slots, passes six child views to the superclass,
 * keeps the root, the content layout and the included binding, and registers the latter as
 * contained. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the included binding, so it refreshes in step with its parent; this binding has no variables
 * of its own.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class ViewShareMedalDetailBindingImpl extends ViewShareMedalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 content layout, 2 included binding, 3 to 8 the named views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits inside the view in slot 1; its binding, tagged view_share_bottom_logo,
        // is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_share_bottom_logo"},
            new int[] {2},
            new int[] {R.layout.view_share_bottom_logo});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_medal, 5);
        sViewsWithIds.put(R.id.tv_medal_name, 6);
        sViewsWithIds.put(R.id.tv_task_name, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.calsalio.family.sport.controller.databinding.ViewShareBottomLogoBinding bottomLogoBinding;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    private long mDirtyFlags = -1L;

    public ViewShareMedalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewShareMedalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ids map to slots, so for example iv_medal at slot 5 becomes ivMedal and tv_avatar at
        // slot 3 becomes tvAvatar.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLogoBinding = (com.calsalio.family.sport.controller.databinding.ViewShareBottomLogoBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.bottomLogoBinding);
        this.contentLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Also dirties the included binding so a full rebind covers both.
        bottomLogoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (bottomLogoBinding.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding follows the same lifecycle.
        bottomLogoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after clearing this one's flags.
        executeBindingsOn(bottomLogoBinding);
    }
}
