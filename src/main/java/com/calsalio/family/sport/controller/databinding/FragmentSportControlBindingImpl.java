/*
 * Binds fragment_sport_control, mapping 17 slots from the root view and driving the shutdown
 * button image from the view model's Boolean onOffLineStatusLiveData. setViewModel sets bit 0x2
 * and requests a rebind, a LiveData change arrives through onFieldChange as bit 0x1, and
 * invalidateAll sets 0x4. On a pass with any of these bits set, executeBindings re-registers the
 * LiveData, reads and unboxes its value and calls BindingAdapters.setShutdownImage. LiveData
 * changes reach onFieldChange only while a lifecycle owner is set on the binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSportControlBindingImpl extends FragmentSportControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 16 are found by id. Slot 1, btnShutdown, is absent because it carries a
        // binding expression and is located by its view tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_net_tip, 2);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.cl_top, 3);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_exit, 4);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_play_with_host, 5);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.progress, 6);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_time, 7);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_next_name, 8);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_video_name, 9);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.textView10, 10);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.textView12, 11);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.cv_pause_next, 12);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_last, 13);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_play_change, 14);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.iv_next, 15);
        sViewsWithIds.put(com.calsalio.family.sport.controller.R.id.tv_exit_sport, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSportControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: slot 0 is the root, slot 1 btnShutdown, and slots 2 to 16 come from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSportControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the LiveData registered as local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (com.calsalio.family.sport.controller.views.CircleProgressView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag mapBindings used to find this view, so it is not picked up again.
        this.btnShutdown.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x7 mask in executeBindings, so the first pass always
                // runs the shutdown image adapter.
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
        // Variable id 3 is the view model; other ids return false.
        if (3 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.sport.SportControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sport.SportControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model dirty, tells property listeners of id 3, and schedules a rebind
            // so the new LiveData gets observed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the onOffLineStatusLiveData registered in executeBindings.
                return onChangeViewModelOnOffLineStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnOffLineStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnOffLineStatusLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the value changed; bit 0x1 makes the next pass re-read it,
            // and returning true schedules that pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means an update during this pass sets new
        // bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calsalio.family.sport.controller.ui.sport.SportControlViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelOnOffLineStatusLiveDataGetValue = null;
        boolean viewModelOnOffLineStatusLiveDataGetValueUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnOffLineStatusLiveData = null;

        // 0x7 covers all three bits, so a new view model, a LiveData change or a full invalidation
        // each re-run the whole read.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the LiveData stays null, and registering null below drops
                // any observer on the previous LiveData.
                if (viewModel != null) {
                    // read viewModel.onOffLineStatusLiveData
                    viewModelOnOffLineStatusLiveData = viewModel.getOnOffLineStatusLiveData();
                }
                // Observes the current LiveData as local id 0 and replaces any earlier
                // observation, so later value changes call onFieldChange.
                updateLiveDataRegistration(0, viewModelOnOffLineStatusLiveData);

                if (viewModelOnOffLineStatusLiveData != null) {
                    // read viewModel.onOffLineStatusLiveData.getValue()
                    viewModelOnOffLineStatusLiveDataGetValue = viewModelOnOffLineStatusLiveData.getValue();
                }

                // safeUnbox turns null into false, so having no view model, no LiveData or no
                // value yet all pass false to the adapter.
                viewModelOnOffLineStatusLiveDataGetValueUnboxed = safeUnbox(viewModelOnOffLineStatusLiveDataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass with any of the three bits set, even when only the view model
            // reference changed.
            BindingAdapters.setShutdownImage(this.btnShutdown, viewModelOnOffLineStatusLiveDataGetValueUnboxed);
        }
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onOffLineStatusLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
