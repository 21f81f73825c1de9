/*
 * Binds the reset-phone fragment layout to a ResetPhoneViewModel, keeping the phone-number
 * EditText and the next button in step with two LiveData values on the view model. Setters and
 * observers record what changed as bits in mDirtyFlags, and requestRebind schedules
 * executeBindings, which snapshots and clears those bits and updates only the views whose inputs
 * changed. Text typed into etName flows back through etNameandroidTextAttrChanged into the
 * phone-number LiveData, making the field two-way. The included title binding is carried along:
 * invalidation, lifecycle owner, pending checks and rebinding are all forwarded to it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calsalio.family.sport.controller.R;

public class FragmentResetPhoneBindingImpl extends FragmentResetPhoneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // two-way binding: writes the text of etName back into viewModel.getPhoneNumberLiveData()
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getPhoneNumberLiveData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberLiveData = null;
            // localize variables for thread safety
            // viewModel
            com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getPhoneNumberLiveData() != null
            boolean viewModelPhoneNumberLiveDataJavaLangObjectNull = false;
            // text of etName as a String
            java.lang.String etNameGetTextString = null;

            etNameGetTextString = TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.getPhoneNumberLiveData()
                viewModelPhoneNumberLiveData = viewModel.getPhoneNumberLiveData();

                // viewModel.getPhoneNumberLiveData() != null
                viewModelPhoneNumberLiveDataJavaLangObjectNull = (viewModelPhoneNumberLiveData) != (null);
                if (viewModelPhoneNumberLiveDataJavaLangObjectNull) {

                    // The new value reaches the observer registered under local id 0, which sets
                    // flag 0x1 and rebinds etName with the same text;
                    // TextViewBindingAdapter.setText leaves the view alone when the content is
                    // unchanged, so the round trip ends there.
                    viewModelPhoneNumberLiveData.setValue(((java.lang.String) (etNameGetTextString)));
                }
            }
        }
    };

    static {
        // Five slots: 0 the root ConstraintLayout, 1 etName, 2 btnNext, 3 the included
        // public_title layout placed inside slot 0, and 4 textView2, looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"public_title"},
                new int[]{3}, new int[]{R.layout.public_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // Dirty Notifiers
    private long mDirtyFlags = -1L;

    public FragmentResetPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentResetPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: phone LiveData (0), title (1) and
        // next-button LiveData (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[3]
        );
        this.btnNext.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child binding so its changes and rebinding are tied to this one.
        setContainedBinding(this.title);

        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every mask executeBindings tests (0x1d, 0x19, 0x1c and 0x10), so
            // assigning it alone is enough to rebind all views.
            mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 3 is the id of the "viewModel" variable
        if (3 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel) variable);
        }
        else {
            // Any other id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of both 0x19 and 0x1c, so a new view model rereads both LiveData fields
            // and reregisters their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData observed inside the included title follows the same
        // lifecycle as this layout.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id the observer was registered under; ids outside 0 to 2 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNumberLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelNextButtonEnableLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumberLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumberLiveData, int fieldId) {
        // Only fieldId 0 marks the phone bit; any other id leaves the flags untouched and reports
        // no change.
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
                    // Bit 0x2 appears in none of the masks in executeBindings; the title is
                    // refreshed through executeBindingsOn instead.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNextButtonEnableLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelNextButtonEnableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock means a change arriving while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelGetPhoneNumberLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNextButtonEnableLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumberLiveData = null;
        com.calsalio.family.sport.controller.ui.resetphone.ResetPhoneViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelGetNextButtonEnableLiveDataGetValue = null;
        boolean viewModelGetNextButtonEnableLiveDataGetValueViewModelBtnNextAndroidBooleanViewModelBtnNextAndroidBooleanFalse = false;

        // 0x1d gathers every bit that needs the view model read: 0x1, 0x4, 0x8 and 0x10. Example:
        // if only the phone value changed, dirtyFlags is 0x1, so 0x19 matches and 0x1c does not,
        // and btnNext is left alone.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getPhoneNumberLiveData()
                            viewModelPhoneNumberLiveData = viewModel.getPhoneNumberLiveData();
                        }
                        // Replaces whatever LiveData was observed under local id 0 with the
                        // current one, which is null when the view model is missing.
                        updateLiveDataRegistration(0, viewModelPhoneNumberLiveData);

                        if (viewModelPhoneNumberLiveData != null) {
                            // read viewModel.getPhoneNumberLiveData().getValue()
                            viewModelGetPhoneNumberLiveDataGetValue = viewModelPhoneNumberLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getNextButtonEnableLiveData()
                            viewModelNextButtonEnableLiveData = viewModel.getNextButtonEnableLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelNextButtonEnableLiveData);

                        // A missing LiveData or a null value leaves the Boolean null, which
                        // safeUnbox below turns into false, so btnNext is disabled.
                        if (viewModelNextButtonEnableLiveData != null) {
                            // read viewModel.getNextButtonEnableLiveData().getValue()
                            viewModelGetNextButtonEnableLiveDataGetValue = viewModelNextButtonEnableLiveData.getValue();
                        }


                        // read ((viewModel.getNextButtonEnableLiveData().getValue()) == (null)) ? (false) : (viewModel.getNextButtonEnableLiveData().getValue())
                        viewModelGetNextButtonEnableLiveDataGetValueViewModelBtnNextAndroidBooleanViewModelBtnNextAndroidBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetNextButtonEnableLiveDataGetValue);
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.btnNext.setEnabled(viewModelGetNextButtonEnableLiveDataGetValueViewModelBtnNextAndroidBooleanViewModelBtnNextAndroidBooleanFalse);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelGetPhoneNumberLiveDataGetValue);
        }
        // Runs only on full invalidation, so the watcher is installed after construction and after
        // each invalidateAll; the three null callbacks leave only the inverse listener active.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        // Applies the included title's pending bindings after this layout's own views.
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNumberLiveData
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel.nextButtonEnableLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
