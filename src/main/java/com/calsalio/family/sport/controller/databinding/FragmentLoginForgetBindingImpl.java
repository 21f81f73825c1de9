/*
 * Maps the inflated fragment_login_forget tree into the parent's view fields in a single walk, and
 * runs an empty rebind cycle driven by mDirtyFlags. sViewsWithIds gives each id its slot, and the
 * private constructor casts the slots in the parent's parameter order. setVariable and
 * setViewModel store the LoginPwdViewModel without marking anything dirty, and executeBindings
 * only resets the flags. Every read and write of the flag word holds the instance lock.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentLoginForgetBindingImpl extends FragmentLoginForgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the ids fill slots 1 to 9. For example, R.id.btn_back
        // maps to 1, and bindings[1] is cast to ConstraintLayout and becomes btnBack.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.image_back, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.textView1, 4);
        sViewsWithIds.put(R.id.et_phone_number, 5);
        sViewsWithIds.put(R.id.iv_number_clear, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
        sViewsWithIds.put(R.id.imageView2, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginForgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentLoginForgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the root's tag is reset to null, and setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Makes DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        // Sets the flag word and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2 directly; no other bit is set anywhere in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that invalidateAll and executeBindings also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated id of the viewModel variable
        if (10 == variableId) {
            // A null value passes the cast and clears the model; a non-null object of another type
            // throws ClassCastException.
            setViewModel((com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel) variable);
        }
        else {
            // Any other id is reported as not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel ViewModel) {
        // Only the reference is stored; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so nothing is
        // handled here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the model or a view, so resetting the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced with 0x2 by the constructor's invalidateAll before hasPendingBindings can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
