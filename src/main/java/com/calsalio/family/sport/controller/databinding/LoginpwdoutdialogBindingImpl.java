/*
 * Concrete login dialog binding with no variables and no observed fields. The constructor maps the
 * seven views under the root once, passes six of them to the base class by array index, and then
 * schedules a rebind. Because nothing is bound from data, executeBindings only clears the dirty
 * flag, and setVariable reports success for any id.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.calsalio.family.sport.controller.R;

public class LoginpwdoutdialogBindingImpl extends LoginpwdoutdialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts, so mapBindings has none to expand.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at
        // 1, and mapBindings is asked for 7 slots to cover indexes 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.dismiss, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
        sViewsWithIds.put(R.id.ck_prompt, 5);
        sViewsWithIds.put(R.id.cb_prompt, 6);
    }
    @NonNull
    private final FrameLayout mboundView0;

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock makes hasPendingBindings report false afterwards;
            // there are no expressions to apply.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks the binding pending; requestRebind is called outside
                // the lock so it never runs while this monitor is held.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so every id is answered with true and nothing
        // is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public LoginpwdoutdialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Array indexes follow sViewsWithIds: 4 btn_sure, 6 cb_prompt, 5 ck_prompt, 3 dismiss, 1 ivBg,
     * 2 textView2. The 0 passed as local field count means no observables are tracked.
     */
    private LoginpwdoutdialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatCheckBox) bindings[6]
            , (AppCompatCheckBox) bindings[5]
            , (ImageView) bindings[3]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind runs only after every field is assigned.
        invalidateAll();
    }

}
