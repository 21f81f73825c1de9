/*
 * Builds the mobile-phone login binding, wiring an included title layout as a child binding next
 * to six directly mapped views. The child is tracked as local field 0: onFieldChange routes its
 * change notices to onChangePublicTitle, which sets bit 0x1, while invalidateAll sets bit 0x4 and
 * also invalidates the child. hasPendingBindings and executeBindings consult and run the child
 * after their own flags, and setLifecycleOwner forwards the owner to it, so the title is refreshed
 * and observed together with the parent.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.calsalio.family.sport.controller.R;

public class FragmentByMobilePhoneBindingImpl extends FragmentByMobilePhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array size is 8: slot 0 is the root, slot 1 the include, and slots 2 to 7 the ids
        // below. setIncludes(0, ...) states that the include tagged public_title sits inside the
        // view at slot 0 and that its binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {1},
            new int[] {com.calsalio.family.sport.controller.R.layout.public_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_input_tip, 2);
        sViewsWithIds.put(R.id.tv_send_tip, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.icv, 5);
        sViewsWithIds.put(R.id.btn_login, 6);
        sViewsWithIds.put(R.id.btn_get_verification_code, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentByMobilePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentByMobilePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included title binding, the only id
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.tuo.customview.VerificationCodeView) bindings[5]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers publicTitle as a child, so its change notices reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.publicTitle);
        setRootTag(root);
        // Marks everything dirty so the first frame triggers a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the title.
        publicTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags at 0, a dirty title still counts as pending.
        if (publicTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it is routed to setViewModel. Any other id leaves
        // variableSet false, so callers can tell the variable was not applied. A value of the
        // wrong type fails at the cast with ClassCastException.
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
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included binding observe lifecycle-aware data under the
        // same lifecycle as this one.
        publicTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the only one registered, for publicTitle; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangePublicTitle((PublicTitleBinding) object, fieldId);
    }

    // Marks the included title as dirty when it reports a change
    private boolean onChangePublicTitle(PublicTitleBinding publicTitle, int fieldId) {
        // Field id 0 is the id data binding uses for a change to the whole object. Setting 0x1 and
        // returning true tells the caller a rebind is needed. Other ids return false and leave the
        // flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the included title after this binding's own flags are
        // cleared.
        executeBindingsOn(publicTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
