/*
 * Connects the verification-code screen's views to code. The constructor collects the root layout,
 * an included title layout and six views with ids into one index array, hands them to the base
 * class and marks everything for a first rebind. The only state tracked in its own dirty bits is
 * the included title binding. executeBindings therefore just clears those bits and forwards
 * execution to the title. Pending-state checks, invalidation and the lifecycle owner are likewise
 * passed down to the title binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.calsalio.family.sport.controller.R;
import com.tuo.customview.VerificationCodeView;

public class FragmentVerifyVerificationcodeBindingImpl extends FragmentVerifyVerificationcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots are indexed: 0 is the root layout, 1 the included title, and 2 to 7 the
        // views with ids listed below. The same count of 8 goes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The root at slot 0 includes one layout, tagged public_title, whose binding is stored at
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {R.layout.public_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_tip, 2);
        sViewsWithIds.put(R.id.tv_send_tip, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.icv, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.btn_get_verification_code, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVerifyVerificationcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an Object array whose indices match
        // sIncludes and sViewsWithIds, so every cast in the private constructor depends on those
        // two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentVerifyVerificationcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included title binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (VerificationCodeView) bindings[5]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the title binding as a child so that its own changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.publicTitle);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones mDirtyFlags is replaced by the single
        // full-invalidation bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        publicTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set here, or while the included title still has work, which is
            // checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (publicTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the viewModel variable
        if (10 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.login.LoginPwdViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the view model.
        mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        publicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePublicTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole title binding as changed and sets bit 0x1; any other field id is
     * ignored and returns false.
     */
    private boolean onChangePublicTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding PublicTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all bits without reading them, since no view here takes a value; the title
            // binding then executes its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(publicTitle);
    }
    /**
     * Starts all ones so a binding counts as pending before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
