/*
 * Implements two-way binding between the layout's switch and the Boolean LiveData that the view
 * model returns from getMMainNumber. The constructor resolves the views into an array indexed by
 * slot, passes them to the base class, and marks an initial binding. Later, setViewModel and
 * LiveData changes set bits in mDirtyFlags. executeBindings reads and clears those bits to decide
 * what to refresh. Model values set the switch's checked state, and user toggles flow back through
 * an inverse listener that writes into the LiveData.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class ActivityUpdateFamilyMemberBindingImpl extends ActivityUpdateFamilyMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, linearLayout,
        // switchBtn) are absent because mapBindings finds those views through binding tags. For
        // example, tv_title lands in bindings[9], which the constructor passes on as tvTitle.
        sViewsWithIds.put(R.id.common_dividing_line, 3);
        sViewsWithIds.put(R.id.include_layout_member_identity, 4);
        sViewsWithIds.put(R.id.include_layout_gender, 5);
        sViewsWithIds.put(R.id.include_layout_birthday, 6);
        sViewsWithIds.put(R.id.cl_root, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_right_name, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.view_circle, 12);
        sViewsWithIds.put(R.id.tv_name_tip, 13);
        sViewsWithIds.put(R.id.et_name, 14);
        sViewsWithIds.put(R.id.rc_list, 15);
        sViewsWithIds.put(R.id.tv_merge_title, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchBtnandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch's checked state changes and copies it into the view model's
        // LiveData. The change is dropped when the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mMainNumber.value
            //         is viewModel.mMainNumber.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = switchBtn.isChecked();
            // localize variables for thread safety
            // viewModel.mMainNumber
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMMainNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // viewModel.mMainNumber != null
                boolean viewModelMMainNumberJavaLangObjectNull = false;

                viewModelMMainNumber = viewModel.getMMainNumber();

                viewModelMMainNumberJavaLangObjectNull = (viewModelMMainNumber) != (null);
                if (viewModelMMainNumberJavaLangObjectNull) {




                    // The resulting LiveData notification comes back through onFieldChange slot 0
                    // and schedules a rebind that sets the switch to the value just written.
                    viewModelMMainNumber.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityUpdateFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, one slot for each index from 0 to 16 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, matching the single observable slot 0 used for the LiveData.
        // Included-layout slots are wrapped in their own bindings only when their view was found,
        // and become null otherwise.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (bindings[3] != null) ? com.calsalio.family.sport.controller.databinding.CommonLayoutDividingLineBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (bindings[6] != null) ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[5] != null) ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[4] != null) ? com.calsalio.family.sport.controller.databinding.CommonProfileSettingNavItemBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find these views, once the views have
        // been captured.
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchBtn.setTag(null);
        setRootTag(root);
        // Sets flag 0x4, so the first executeBindings also installs the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending bits are replaced by 0x4. That value
                // still passes the 0x7 test, so everything is refreshed.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id setViewModel passes to notifyPropertyChanged. A value of another
        // type makes the cast throw, and any other id returns false without any effect.
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the switch value but does not reinstall the listeners. Starting
            // from 0, flags become 0x2: 0x2 & 0x7 is nonzero, while 0x2 & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the one registered by updateLiveDataRegistration(0, ...). Returning true
            // lets the base class schedule a rebind.
            case 0 :
                return onChangeViewModelMMainNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMMainNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMMainNumber, int fieldId) {
        // Only field id 0 sets the LiveData bit. Any other id leaves the flags unchanged and
        // returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock. Changes that arrive while the bindings
            // run then set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // field currentViewModelValue
        boolean currentViewModelValue = false;
        // field viewModelMMainNumberGetValue
        java.lang.Boolean viewModelMMainNumberGetValue = null;
        // viewModel.mMainNumber.value
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMMainNumber = null;
        // viewModel
        com.calsalio.family.sport.controller.ui.family.FamilyMemberViewModel viewModel = mViewModel;

        // Any of the three bits (new view model, changed LiveData or first pass) means the value
        // must be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mMainNumber
                    viewModelMMainNumber = viewModel.getMMainNumber();
                }
                // Called even with null, which clears slot 0. The binding therefore observes only
                // the current view model's LiveData.
                updateLiveDataRegistration(0, viewModelMMainNumber);


                if (viewModelMMainNumber != null) {
                    // read viewModel.mMainNumber.value
                    viewModelMMainNumberGetValue = viewModelMMainNumber.getValue();
                }


                // read safeUnbox(viewModel.mMainNumber.value)
                currentViewModelValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMMainNumberGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn, currentViewModelValue);
        }
        // Listeners are installed only on the initial pass. Passing null as the plain listener
        // leaves only the inverse listener reacting to toggles.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBtn, (android.widget.CompoundButton.OnCheckedChangeListener)null, switchBtnandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mMainNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
