/*
 * Binds the fragment_game_control layout to a HostControlViewModel, and its one data binding feeds
 * the view model's online-status LiveData into the shutdown button image through
 * BindingAdapters.setShutdownImage. setViewModel and the observer callbacks set bits in a dirty
 * mask. executeBindings clears that mask, re-reads the LiveData, registers an observer on it and
 * applies the unboxed value. The included title binding is invalidated, checked and executed
 * together with this one.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentGameControlBindingImpl extends FragmentGameControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, matching the constructor's casts; the include is nested in slot 1
        // (clContent), not in the root, and fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"public_title"},
            new int[] {3},
            new int[] {R.layout.public_title});
        // Views reached by ID take slots 4 to 11; slots 1 and 2 (clContent, btnShutdown) are the
        // views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_net_tip, 4);
        sViewsWithIds.put(R.id.cl_top, 5);
        sViewsWithIds.put(R.id.tv_exit, 6);
        sViewsWithIds.put(R.id.tv_play_with_host, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_text, 10);
        sViewsWithIds.put(R.id.tv_exit_sport, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentGameControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGameControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the title include and 1 for the online-status LiveData, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (org.raphets.roundimageview.RoundImageView) bindings[8]
            , (com.calsalio.family.sport.controller.databinding.PublicTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.btnShutdown.setTag(null);
        this.clContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x8; mask 0xe contains it, so a full invalidation
                // re-reads the status and sets the image again.
                mDirtyFlags = 0x8L;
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
        // 3 is the viewModel variable id
        if (3 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.control.HostControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.control.HostControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xe, so a new model moves the LiveData observer onto its status
            // field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the title's LiveData observers follow the same lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.calsalio.family.sport.controller.databinding.PublicTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOnOffLineStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calsalio.family.sport.controller.databinding.PublicTitleBinding Title, int fieldId) {
        // As in the other bindings, bit 0x1 is outside mask 0xe, so a title change is handled only
        // by executeBindingsOn(title).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnOffLineStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnOffLineStatusLiveData, int fieldId) {
        // Bit 0x2 records a change in the online-status LiveData, for example a new value posted
        // by the view model.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step keeps changes that arrive during the
            // pass for the next one.
            mDirtyFlags = 0;
        }
        boolean viewModelOnOffLineStatusLiveDataGetValue = false;
        com.calsalio.family.sport.controller.ui.control.HostControlViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOnOffLineStatusLiveData = null;
        java.lang.Boolean viewModelOnOffLineStatusLiveDataGetValueJavaLangBooleanViewModelOnOffLineStatusLiveDataGetValue = null;

        // 0xe is the LiveData bit 0x2, the view model bit 0x4 and the full bit 0x8. For example, a
        // status change sets 0x2, and 0x2 & 0xe is non-zero, so the value is re-read.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.onOffLineStatusLiveData
                    viewModelOnOffLineStatusLiveData = viewModel.getOnOffLineStatusLiveData();
                }
                // Moves the slot 1 observer to the current LiveData, or drops it when the view
                // model is null.
                updateLiveDataRegistration(1, viewModelOnOffLineStatusLiveData);


                        // read viewModel.onOffLineStatusLiveData.getValue()
                        viewModelOnOffLineStatusLiveDataGetValueJavaLangBooleanViewModelOnOffLineStatusLiveDataGetValue = ((viewModelOnOffLineStatusLiveData != null) ? viewModelOnOffLineStatusLiveData.getValue() : null);

                    // A null view model, null LiveData or null value becomes false before it
                    // reaches the adapter.
                    viewModelOnOffLineStatusLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnOffLineStatusLiveDataGetValueJavaLangBooleanViewModelOnOffLineStatusLiveDataGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter is called after every relevant change, with the unboxed boolean.
            BindingAdapters.setShutdownImage(this.btnShutdown, viewModelOnOffLineStatusLiveDataGetValue);
        }
        // The included title is bound after this binding's own views.
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel.onOffLineStatusLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
