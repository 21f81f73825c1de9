/*
 * Concrete binding for the fragment_login_pwd_sport_manage layout. Construction runs mapBindings
 * over the inflated tree to fill a 16-slot array from sViewsWithIds, then passes the casted views
 * up in the parent's parameter order. The layout binds no expressions, so invalidateAll and
 * executeBindings only set and clear mDirtyFlags, and setViewModel just keeps the reference. Every
 * read and write of the flags in the methods is synchronized on the instance.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentLoginPwdSportManageBindingImpl extends FragmentLoginPwdSportManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow a different order than in the plain login layout. Here quit_platform
        // takes 15 and btn_pwd takes 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 1);
        sViewsWithIds.put(R.id.textView1, 2);
        sViewsWithIds.put(R.id.et_phone_number, 3);
        sViewsWithIds.put(R.id.iv_number_clear, 4);
        sViewsWithIds.put(R.id.et_pwd_number, 5);
        sViewsWithIds.put(R.id.iv_pwd_closed, 6);
        sViewsWithIds.put(R.id.iv_pwd_clear, 7);
        sViewsWithIds.put(R.id.btn_next_manage, 8);
        sViewsWithIds.put(R.id.btn_forget, 9);
        sViewsWithIds.put(R.id.btn_pwd, 10);
        // For example, btn_pwd is slot 10, so bindings[10] is cast to AppCompatTextView and passed
        // third, as btnPwd.
        sViewsWithIds.put(R.id.cb_privacy, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.imageView2, 13);
        sViewsWithIds.put(R.id.imageView3, 14);
        sViewsWithIds.put(R.id.quit_platform, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLoginPwdSportManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers the root ConstraintLayout at slot 0 and the 15 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginPwdSportManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, so onFieldChange is never needed to schedule
        // work.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the root was inflated with. setRootTag then stores this binding on the
        // root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2. Any set bit counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings for a later frame instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit remains set. For example, right after construction the
            // flags are 0x2, so this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in the layout reads a variable, so the pass consists only of resetting the
            // flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is handled. Other ids return false and leave the binding unchanged.
        if (10 == variableId) {
            // A variable of any other type fails this cast with ClassCastException.
            setViewModel((com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel ViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

}
