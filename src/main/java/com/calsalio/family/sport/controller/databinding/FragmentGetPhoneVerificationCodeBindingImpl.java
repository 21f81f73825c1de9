/*
 * Binds a phone-verification-code screen to a VerificationCodeViewModel. Two LiveData<Boolean>
 * values in the view model set whether the two buttons are enabled, click listeners pass clicks on
 * to view model methods, and an included title binding is kept in step. Changes are first recorded
 * as bits in mDirtyFlags by invalidateAll, setViewModel and the LiveData change callbacks that
 * reach onFieldChange. executeBindings then takes and clears those bits under the lock and updates
 * only the views whose bits are set.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentGetPhoneVerificationCodeBindingImpl extends FragmentGetPhoneVerificationCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 8 slots (0 to 7); the root at index 0 includes the public_title
        // layout, whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"public_title"},
            new int[] {3},
            new int[] {com.calsalio.family.sport.controller.R.layout.public_title});
        // These views have ids but no bound expressions, and they are placed in slots 4 to 7 so
        // the private constructor can pass them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_input_tip, 4);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_send_tip, 5);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_phone, 6);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.icv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelGetCheckVeriCodeClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on first need in executeBindings and then reused, with
     * only their view model reference replaced.
     */
    private OnClickListenerImpl1 mViewModelGetVeriCodeClickAndroidViewViewOnClickListener;

    public FragmentGetPhoneVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentGetPhoneVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields, matching localFieldId 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.tuo.customview.VerificationCodeView) bindings[7]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnGetVerificationCode.setTag(null);
        this.btnLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding to this one as its container.
        setContainedBinding(this.title);
        setRootTag(root);
        // Sets flag 0x10, so the first executeBindings pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask tested in executeBindings (0x1d, 0x19, 0x18,
                // 0x1c), so this one bit forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated too, so it also rebinds fully on the next pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or the title binding reports pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id passed to notifyPropertyChanged. Any other
        // id returns false, telling the caller that this binding did not take the variable.
        if (3 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x18 and 0x1c, so a new view model rereads both LiveData
            // values, reregisters their observers and rebuilds both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title binding observes with the same lifecycle
        // owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the registration index. 0 is the login LiveData
        // (updateLiveDataRegistration(0, ...)), 1 is the title binding, and 2 is the get-code
        // LiveData (updateLiveDataRegistration(2, ...)).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoginButtonEnableLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelGetVeriCodeButtonEnableLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoginButtonEnableLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoginButtonEnableLiveData, int fieldId) {
        // fieldId 0 means the observed object as a whole changed. Only mask 0x19 holds bit 0x1, so
        // a new login value only re-evaluates btnLogin.setEnabled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks tested in executeBindings; the title is
                    // brought up to date through executeBindingsOn instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetVeriCodeButtonEnableLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelGetVeriCodeButtonEnableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 is only in mask 0x1c, so this change only re-evaluates
                    // btnGetVerificationCode.setEnabled.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginButtonEnableLiveData = null;
        com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel viewModel = mViewModel;
        boolean viewModelLoginButtonEnableLiveDataGetValueBoxViewModelLoginButtonEnableLiveDataGetValue = false;
        java.lang.Boolean viewModelGetVeriCodeButtonEnableLiveDataGetValue = null;
        OnClickListenerImpl viewModelGetCheckVeriCodeClickAndroidViewViewOnClickListener = null;
        boolean viewModelGetVeriCodeButtonEnableLiveDataGetValueBoxViewModelGetVeriCodeButtonEnableLiveDataGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetVeriCodeButtonEnableLiveData = null;
        OnClickListenerImpl1 viewModelGetVeriCodeClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelLoginButtonEnableLiveDataGetValue = null;

        // 0x1d covers flags 0, 2, 3 and 4. The title bit 0x2 is left out because nothing here
        // reads the title.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x19 covers flag 0 (login LiveData), flag 3 (viewModel) and flag 4 (full
            // invalidate).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginButtonEnableLiveData
                        viewModelLoginButtonEnableLiveData = viewModel.getLoginButtonEnableLiveData();
                    }
                    // Replaces whatever slot 0 observed before with the current LiveData. Later
                    // changes to it come back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, viewModelLoginButtonEnableLiveData);


                    if (viewModelLoginButtonEnableLiveData != null) {
                        // read viewModel.loginButtonEnableLiveData.getValue()
                        viewModelLoginButtonEnableLiveDataGetValue = viewModelLoginButtonEnableLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loginButtonEnableLiveData.getValue())
                    viewModelLoginButtonEnableLiveDataGetValueBoxViewModelLoginButtonEnableLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoginButtonEnableLiveDataGetValue);
            }
            // 0x18 covers only flags 3 and 4, because the listeners depend on which view model is
            // set and not on any LiveData value.
            if (((dirtyFlags & 0x18L) != 0)) {

                    // With no view model both listener locals stay null, so the setOnClickListener
                    // calls below remove the click handlers.
                    if (viewModel != null) {
                        // read viewModel::getCheckVeriCodeClick
                        viewModelGetCheckVeriCodeClickAndroidViewViewOnClickListener = ((mViewModelGetCheckVeriCodeClickAndroidViewViewOnClickListener == null) ? (mViewModelGetCheckVeriCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGetCheckVeriCodeClickAndroidViewViewOnClickListener).setValue(viewModel);
                        // read viewModel::getVeriCodeClick
                        viewModelGetVeriCodeClickAndroidViewViewOnClickListener = ((mViewModelGetVeriCodeClickAndroidViewViewOnClickListener == null) ? (mViewModelGetVeriCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelGetVeriCodeClickAndroidViewViewOnClickListener).setValue(viewModel);
                    }
            }
            // 0x1c covers flag 2 (get-code LiveData), flag 3 and flag 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVeriCodeButtonEnableLiveData
                        viewModelGetVeriCodeButtonEnableLiveData = viewModel.getGetVeriCodeButtonEnableLiveData();
                    }
                    // Slot 2 now observes the get-code LiveData, or nothing when the view model or
                    // its LiveData is null.
                    updateLiveDataRegistration(2, viewModelGetVeriCodeButtonEnableLiveData);


                    if (viewModelGetVeriCodeButtonEnableLiveData != null) {
                        // read viewModel.getVeriCodeButtonEnableLiveData.getValue()
                        viewModelGetVeriCodeButtonEnableLiveDataGetValue = viewModelGetVeriCodeButtonEnableLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getVeriCodeButtonEnableLiveData.getValue())
                    viewModelGetVeriCodeButtonEnableLiveDataGetValueBoxViewModelGetVeriCodeButtonEnableLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetVeriCodeButtonEnableLiveDataGetValue);
            }
        }
        // The view updates reuse the same masks as the reads above, so a view is only set when its
        // value was just computed.
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing view model or an unset
            // LiveData leaves the button disabled.
            this.btnGetVerificationCode.setEnabled(viewModelGetVeriCodeButtonEnableLiveDataGetValueBoxViewModelGetVeriCodeButtonEnableLiveDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnGetVerificationCode.setOnClickListener(viewModelGetVeriCodeClickAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(viewModelGetCheckVeriCodeClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnLogin.setEnabled(viewModelLoginButtonEnableLiveDataGetValueBoxViewModelLoginButtonEnableLiveDataGetValue);
        }
        // The included title runs its own pending bindings on every pass.
        executeBindingsOn(title);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel value;
        /**
         * Returns null for a null view model, so the caller stores a null listener instead of one
         * that would forward to nothing.
         */
        public OnClickListenerImpl setValue(com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to btnLogin; forwards the click to the view model's getCheckVeriCodeClick.
            this.value.getCheckVeriCodeClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel value;
        public OnClickListenerImpl1 setValue(com.calsalio.family.sport.controller.ui.resetphone.VerificationCodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to btnGetVerificationCode; forwards the click to the view model's
            // getVeriCodeClick.
            this.value.getVeriCodeClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loginButtonEnableLiveData
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel.getVeriCodeButtonEnableLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
