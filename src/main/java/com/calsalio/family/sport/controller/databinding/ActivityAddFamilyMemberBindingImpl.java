/*
 * Implements the add-family-member binding, linking the view model to the name field, the save
 * button and a switch. mapBindings collects the views once into an array indexed by slot. Setting
 * the view model, or a change in one of its two LiveData fields, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then clears the bits and updates only the affected views. Two
 * inverse listeners write name edits and switch toggles back into the LiveData, which makes both
 * bindings two-way.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class ActivityAddFamilyMemberBindingImpl extends ActivityAddFamilyMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, slots 5 to 16. Slots 0 to 4
        // hold the tagged views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_dividing_line, 5);
        sViewsWithIds.put(R.id.include_layout_member_identity, 6);
        sViewsWithIds.put(R.id.include_layout_gender, 7);
        sViewsWithIds.put(R.id.include_layout_birthday, 8);
        sViewsWithIds.put(R.id.cl_root, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.iv_avatar, 12);
        sViewsWithIds.put(R.id.view_circle, 13);
        sViewsWithIds.put(R.id.tv_name_tip, 14);
        sViewsWithIds.put(R.id.iv_tip, 15);
        sViewsWithIds.put(R.id.view_bottom, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed switch in slot 3, two-way bound to the view model's main-number LiveData.
     */
    @NonNull
    private final android.widget.Switch mboundView3;
    // listeners
    private OnClickListenerImpl mViewModelAddFamilyMemberAndroidViewViewOnClickListener;

    public ActivityAddFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count, covering indices 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData registrations used by executeBindings. Each cast matches its
        // slot number, and an include is wrapped in a binding only when its root view was found.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (bindings[5] != null) ? CommonLayoutDividingLineBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (bindings[8] != null) ? CommonProfileSettingNavItemBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[7] != null) ? CommonProfileSettingNavItemBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[6] != null) ? CommonProfileSettingNavItemBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the marker tags used to find these views once they are wired.
        this.btSave.setTag(null);
        this.etName.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so later lookups on that view find it.
        // invalidateAll then forces a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone forces every update, because each mask checked in executeBindings
                // (0xc, 0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable handled, the same id setViewModel notifies. Any other id
        // returns false, so the caller knows it was ignored.
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes the next pass re-read the click listener and both LiveData fields, since
            // masks 0xc, 0xd and 0xe all contain 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots used in executeBindings: 0 for main number,
        // 1 for name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMMainNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMMainNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMMainNumber, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is bit 0 set and true
        // returned, telling the base class the binding is dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMNameLiveData, int fieldId) {
        // The same rule applies to the name LiveData, which sets bit 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMNameLiveData = null;
        java.lang.String viewModelMNameLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMMainNumber = null;
        com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel viewModel = mViewModel;
        java.lang.String viewModelMNameLiveDataGetValue = null;
        OnClickListenerImpl viewModelAddFamilyMemberAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelMMainNumberGetValue = null;
        boolean viewModelMMainNumberGetValue1 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // The click listener depends only on the view model (bit 2) or a full pass (bit 3).
            // One listener object is reused and repointed at the current view model.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel::addFamilyMember
                        if (mViewModelAddFamilyMemberAndroidViewViewOnClickListener == null) {
                            mViewModelAddFamilyMemberAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelAddFamilyMemberAndroidViewViewOnClickListener = mViewModelAddFamilyMemberAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // Runs when the main-number LiveData changed (bit 0), the view model changed, or on a
            // full pass.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mMainNumber
                        viewModelMMainNumber = viewModel.getMMainNumber();
                    }
                    // This is called even with null, which drops the old slot-0 observer when the
                    // view model is replaced or cleared.
                    updateLiveDataRegistration(0, viewModelMMainNumber);


                    // A null LiveData or null value becomes false through safeUnbox, so the switch
                    // shows unchecked.
                    if (viewModelMMainNumber != null) {
                        // read viewModel.mMainNumber.getValue()
                        viewModelMMainNumberGetValue = viewModelMMainNumber.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mMainNumber.getValue())
                    viewModelMMainNumberGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMMainNumberGetValue);
            }
            // Runs when the name LiveData changed (bit 1), the view model changed, or on a full
            // pass. Registration and reading follow the slot-0 pattern, and a null value is passed
            // on as null text.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mNameLiveData
                        viewModelMNameLiveData = viewModel.getMNameLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelMNameLiveData);


                    if (viewModelMNameLiveData != null) {
                        // read viewModel.mNameLiveData.getValue()
                        viewModelMNameLive = viewModelMNameLiveData.getValue();
                    }


                    viewModelMNameLiveDataGetValue = viewModelMNameLive;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener here removes any earlier one when the view model has become null.
            this.btSave.setOnClickListener(viewModelAddFamilyMemberAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText skips the write when the text is unchanged. So when the inverse listener's
            // own LiveData update triggers a rebind, the field is not rewritten and the update
            // does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelMNameLiveDataGetValue);
        }
        // Only a full pass attaches the watchers. They read mViewModel when they fire, so a new
        // view model needs no new watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setChecked only writes when the state differs, which stops the switch's inverse
            // listener from feeding back into itself.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelMMainNumberGetValue1);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel value;
        public OnClickListenerImpl setValue(com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel value) {
            this.value = value;
            // Returning null for a null view model leaves the button without a listener, so
            // onClick never runs with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addFamilyMember(arg0);
        }
    }
    /**
     * Fires on each name edit and stores the current text in the view model's name LiveData. It
     * does nothing when the view model or the LiveData is null. The change then sets bit 1, and
     * the rebind finds the same text and skips it.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mNameLiveData.getValue()
            //         is viewModel.mNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.mNameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMNameLiveData = null;
            // viewModel.mNameLiveData != null
            boolean viewModelMNameLiveDataJavaLangObjectNull = false;
            // viewModel
            com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel viewModel = mViewModel;



            viewModelMNameLiveDataJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMNameLiveDataJavaLangObjectNull) {


                viewModelMNameLiveData = viewModel.getMNameLiveData();

                viewModelMNameLiveDataJavaLangObjectNull = (viewModelMNameLiveData) != (null);
                if (viewModelMNameLiveDataJavaLangObjectNull) {




                    // setValue rather than postValue, since text watcher callbacks arrive on the
                    // main thread, where LiveData.setValue must be called.
                    viewModelMNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the text listener for the switch: the checked state is boxed and stored in the
     * main-number LiveData when both the view model and the LiveData exist.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // viewModel.mMainNumber != null
            boolean viewModelMMainNumberJavaLangObjectNull = false;
            // viewModel.mMainNumber
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMMainNumber = null;
            // viewModel
            com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel viewModel = mViewModel;



            viewModelMMainNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMMainNumberJavaLangObjectNull) {


                viewModelMMainNumber = viewModel.getMMainNumber();

                viewModelMMainNumberJavaLangObjectNull = (viewModelMMainNumber) != (null);
                if (viewModelMMainNumberJavaLangObjectNull) {




                    viewModelMMainNumber.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mMainNumber
        flag 1 (0x2L): viewModel.mNameLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
