/*
 * Connects the user information layout to UserInfoViewModel with two-way binding on the name
 * field. executeBindings reads the model's name LiveData and writes its value into etName. A text
 * watcher sends each edit back into that LiveData through etNameandroidTextAttrChanged. Four bits
 * in mDirtyFlags mark what is stale: the title include, the name LiveData, the model, and a
 * first-pass bit. setViewModel, onFieldChange and invalidateAll set those bits before a rebind.
 * The included title binding is treated as a child, and invalidation, pending checks, lifecycle
 * owner and execution are all forwarded to it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentUserInformationBindingImpl extends FragmentUserInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the NestedScrollView root at 0, the ConstraintLayout at 1, the LinearLayout at
        // 2 and etName at 3, the id views at 4 to 8 and 10 to 12, and the title include at 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The public_title include sits inside the view at slot 1, and its binding object, not its
        // view, is stored at slot 9.
        sIncludes.setIncludes(1
            , new String[] {"public_title"}
            , new int[] {9}
            , new int[] {R.layout.public_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 have no entry here; mapBindings finds those views by their tags in the
        // layout, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.common_dividing_line, 4);
        sViewsWithIds.put(R.id.include_layout_gender, 5);
        sViewsWithIds.put(R.id.include_layout_birthday, 6);
        sViewsWithIds.put(R.id.include_layout_height, 7);
        sViewsWithIds.put(R.id.include_layout_weight, 8);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.view_circle, 11);
        sViewsWithIds.put(R.id.tv_name_tip, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etName and stores the current text as a String in the
        // model's name LiveData. If the model or that LiveData is null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.mNameLiveData.getValue()
            //         is viewModel.mNameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel viewModel = mViewModel;
            // viewModel.mNameLiveData != null
            boolean viewModelMNameLiveDataJavaLangObjectNull = false;
            // viewModel.mNameLiveData.setValue((java.lang.String) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMNameLiveData = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {

                // viewModel.mNameLiveData
                viewModelMNameLiveData = viewModel.getMNameLiveData();

                // viewModel.mNameLiveData != null
                viewModelMNameLiveDataJavaLangObjectNull = (viewModelMNameLiveData) != (null);
                // viewModel.mNameLiveData != null
                if (viewModelMNameLiveDataJavaLangObjectNull) {

                    // setValue is legal here because text watchers fire on the main thread. The
                    // new value sets flag 0x2 through the observer, and the next pass writes the
                    // text back; TextViewBindingAdapter.setText skips text that is unchanged, so
                    // this does not loop.
                    viewModelMNameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.mNameLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    public FragmentUserInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 matches the IncludedLayouts size, so every slot index used below fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUserInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 is the title binding and slot 1 is the name LiveData,
        // matching the onFieldChange cases. Argument order follows the constructor, so birthday
        // reads slot 6 while gender reads slot 5.
        super(bindingComponent, root, 2
            , (bindings[4] != null) ? CommonLayoutDividingLineBinding.bind((View) bindings[4]) : null
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (bindings[6] != null) ? CommonProfileSettingNavItemBinding.bind((View) bindings[6]) : null
            , (bindings[5] != null) ? CommonProfileSettingNavItemBinding.bind((View) bindings[5]) : null
            , (bindings[7] != null) ? CommonProfileSettingNavItemBinding.bind((View) bindings[7]) : null
            , (bindings[8] != null) ? CommonProfileSettingNavItemBinding.bind((View) bindings[8]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        this.etName.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers title as a child binding, so rebinds it asks for run through this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel viewModel = mViewModel;
        // 0xf covers all four bits. 0xe means the model, the LiveData or the first pass changed,
        // and each of these needs the name re-read. For example, setViewModel sets 0x4, and 0x4 &
        // 0xe = 4, so the text is refreshed; a title-only change (0x1) skips this block.
        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xeL) != 0) {
                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // read viewModel.mNameLiveData.getValue()
                        java.lang.String viewModelMNameLiveDataGetValue = null;
                        // read viewModel.mNameLiveData
                        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMNameLiveData = null;

                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {

                            viewModelMNameLiveData = viewModel.getMNameLiveData();
                        }
                        // The registration runs even when the LiveData is null, which drops the
                        // observer on a LiveData from an earlier model. Changes are observed only
                        // after setLifecycleOwner has supplied an owner.
                        updateLiveDataRegistration(1, viewModelMNameLiveData);

                        if (viewModelMNameLiveData != null) {
                            // read viewModel.mNameLiveData.getValue()
                            viewModelMNameLiveDataGetValue = viewModelMNameLiveData.getValue();
                        }
                        // A null model or a null value both write null text into etName.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelMNameLiveDataGetValue);
                }
                // 0x8 is set only by invalidateAll, so the watcher is installed on those passes
                // and not again on each model change.
                if ((dirtyFlags & 0x8L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, null, null, null, etNameandroidTextAttrChanged);
                }
        }
        // The child's pass runs every time; it checks its own dirty flags.
        executeBindingsOn(title);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the first-pass bit. Because 0x8 is inside the 0xe mask, this also
                // refreshes the text and reinstalls the watcher.
                mDirtyFlags = 0x8L;
        }
        // title keeps its own flags, so it must be invalidated separately.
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
        // A pending pass in the child counts as pending for this binding too.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the viewModel variable's id, the same id passed to notifyPropertyChanged below; any
        // other id returns false.
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.mine.UserInfoViewModel ViewModel) {
        // The model is stored before bit 0x4 is set, so the pass that bit triggers reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable viewModel property, then schedules a pass instead of
        // running it immediately.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot from the constructor's count: 0 for title, 1 for the name
        // LiveData. Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelMNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
        // Only fieldId 0, the id for all properties, marks the title bit; any other id returns
        // false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMNameLiveData, int fieldId) {
        // A LiveData change arrives as fieldId 0 and sets 0x2, which falls inside the 0xe mask
        // that refreshes etName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData used in title's own expressions be observed under the
        // same lifecycle.
        this.title.setLifecycleOwner(lifecycleOwner);
    }
}
