/*
 * Fills the abstract binding's fields by walking the inflated view tree once, then keeps a
 * dirty-flag word that drives the rebind cycle. The static table gives each view with an id a slot
 * in the bindings array, and the private constructor casts those slots into the parent's fields.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 * The layout has no expressions, so a binding pass only clears the flags.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentEvaluateTakeSidePhotoBindingImpl extends FragmentEvaluateTakeSidePhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids map to 1 through 9. For example,
        // R.id.group_photo_front maps to 5 and arrives as bindings[5], the first view argument
        // passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.iv_photo_front, 2);
        sViewsWithIds.put(R.id.iv_photo_checked, 3);
        sViewsWithIds.put(R.id.tv_photo_checked, 4);
        sViewsWithIds.put(R.id.group_photo_front, 5);
        sViewsWithIds.put(R.id.view_title, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
        sViewsWithIds.put(R.id.tv_tips, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEvaluateTakeSidePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root plus the nine entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluateTakeSidePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the root's tag is reset to null, and setRootTag then records this binding
        // against the root.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding, and later bind calls on this root, return this
        // instance.
        setRootTag(root);
        // Marks the binding dirty so that a binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag word is overwritten rather than OR-ed, because 0x1 is the only bit this
                // layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use for their
            // writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables; both arguments are ignored and true is returned
            // for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 before
     * anything reads it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
