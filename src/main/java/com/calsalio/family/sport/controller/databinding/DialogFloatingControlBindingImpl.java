/*
 * Connects the floating-control dialog's views to a MainViewModel and pushes two Boolean LiveData
 * values into them through BindingAdapters. The constructor fills a 12-slot view array, hands
 * eleven views to the superclass, keeps one extra container and marks the binding dirty.
 * setViewModel, invalidateAll and the LiveData callbacks in onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads and re-observes the LiveData whose masks match, and calls the adapters. Bit 0x1
 * tracks the shutdown-tips LiveData, 0x2 the online-status LiveData, 0x4 the view model and 0x8 a
 * full invalidation.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class DialogFloatingControlBindingImpl extends DialogFloatingControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no expression are mapped here to slots 7 to 11. Slots 0 to 6 hold views
     * found through their binding tags, and only those get their tags cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 7);
        sViewsWithIds.put(R.id.iv_host_guide, 8);
        sViewsWithIds.put(R.id.tv_disable_shutdown, 9);
        sViewsWithIds.put(R.id.tv_host_shutdown, 10);
        sViewsWithIds.put(R.id.tv_host_net_failure, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    public DialogFloatingControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 12 must exceed the highest slot used, which is 11 for tv_host_net_failure.
        // mapBindings fills the array by walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogFloatingControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for updateLiveDataRegistration. Each cast pairs an
        // array slot with a superclass parameter in declaration order, so bindings[1] becomes
        // btnShutdown and bindings[0] becomes clFloatRoot.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (org.libpag.PAGImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Removes the lookup tags from the views in slots 0 to 6 once they are held in fields.
        this.btnShutdown.setTag(null);
        this.clFloatRoot.setTag(null);
        this.groupHostOfflineTips.setTag(null);
        this.ivOffline.setTag(null);
        // Slot 4 is a container with no public field; it is kept only so executeBindings can pass
        // it to setOnlineOfflineBg.
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.pagOnline.setTag(null);
        this.tvDeviceStatus.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Starts with flag 0x8, which lies inside both the 0xd and 0xe masks. The first pass
        // therefore reads both LiveData values even before a view model is set, and they unbox to
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. Nothing is lost, because 0x8
                // alone already selects both update branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding is pending from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable. Any other id returns false and changes nothing, while an
        // object of the wrong type for id 1 fails at the cast.
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new view model makes the next pass
            // re-fetch both LiveData objects and move the observers to them.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners under id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for isShutdownTipsShow
        // and 1 for the online-status LiveData. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShutdownTipsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOnOffLineStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShutdownTipsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShutdownTipsShow, int fieldId) {
        // Only fieldId 0, a change of the whole value, counts as a change. It marks bit 0x1, which
        // executeBindings tests through the 0xd mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnOffLineStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnOffLineStatusLiveData, int fieldId) {
        // Marks bit 0x2, which only the 0xe mask contains, so the online-status views refresh and
        // the tips group does not.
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
        // The flags are copied and zeroed under the lock. A change flagged while views are being
        // updated then sets fresh bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsShutdownTipsShowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShutdownTipsShow = null;
        boolean viewModelIsShutdownTipsShowGetValueBoxViewModelIsShutdownTipsShowGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnOffLineStatusLiveData = null;
        java.lang.Boolean viewModelOnOffLineStatusLiveDataGetValue = null;
        com.calsalio.family.sport.controller.ui.main.MainViewModel viewModel = mViewModel;
        boolean viewModelOnOffLineStatusLiveDataGetValueBoxViewModelOnOffLineStatusLiveDataGetValue1 = false;

        // 0xf covers all four flag bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, meaning the tips LiveData changed, the view model was replaced
            // or everything was invalidated. With only 0x2 set, 0x2 & 0xd is 0 and this branch is
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShutdownTipsShow
                    viewModelIsShutdownTipsShow = viewModel.isShutdownTipsShow();
                }
                // Runs even when the LiveData is null, so the observer on a previous view model's
                // LiveData is removed.
                updateLiveDataRegistration(0, viewModelIsShutdownTipsShow);


                // A null LiveData or a null value leaves the Boolean null, which the unboxing call
                // below turns into false.
                if (viewModelIsShutdownTipsShow != null) {
                    // read viewModel.isShutdownTipsShow.getValue()
                    viewModelIsShutdownTipsShowGetValue = viewModelIsShutdownTipsShow.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShutdownTipsShow.getValue())
                viewModelIsShutdownTipsShowGetValueBoxViewModelIsShutdownTipsShowGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShutdownTipsShowGetValue);
            }
            // 0xe is 0x2|0x4|0x8: the same reasons as above, with the online-status LiveData in
            // place of the tips one.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onOffLineStatusLiveData
                    viewModelOnOffLineStatusLiveData = viewModel.getOnOffLineStatusLiveData();
                }
                // Registers slot 1, which matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelOnOffLineStatusLiveData);


                if (viewModelOnOffLineStatusLiveData != null) {
                    // read viewModel.onOffLineStatusLiveData.getValue()
                    viewModelOnOffLineStatusLiveDataGetValue = viewModelOnOffLineStatusLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onOffLineStatusLiveData.getValue())
                viewModelOnOffLineStatusLiveDataGetValueBoxViewModelOnOffLineStatusLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnOffLineStatusLiveDataGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // All five adapters get the same online-status boolean, and they run only when an 0xe
            // bit was set. A tips-only change (0x1) leaves them untouched.
            BindingAdapters.setShutdownImage(this.btnShutdown, viewModelOnOffLineStatusLiveDataGetValueBoxViewModelOnOffLineStatusLiveDataGetValue1);
            BindingAdapters.setImageVisibility(this.ivOffline, viewModelOnOffLineStatusLiveDataGetValueBoxViewModelOnOffLineStatusLiveDataGetValue1);
            BindingAdapters.setOnlineOfflineBg(this.mboundView4, viewModelOnOffLineStatusLiveDataGetValueBoxViewModelOnOffLineStatusLiveDataGetValue1);
            BindingAdapters.setPagImageVisibility(this.pagOnline, viewModelOnOffLineStatusLiveDataGetValueBoxViewModelOnOffLineStatusLiveDataGetValue1);
            BindingAdapters.setDeviceStatusText(this.tvDeviceStatus, viewModelOnOffLineStatusLiveDataGetValueBoxViewModelOnOffLineStatusLiveDataGetValue1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The tips group's visibility follows the unboxed isShutdownTipsShow value, which is
            // false when that value is null.
            BindingAdapters.setGroupVisible(this.groupHostOfflineTips, viewModelIsShutdownTipsShowGetValueBoxViewModelIsShutdownTipsShowGetValue1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShutdownTipsShow
        flag 1 (0x2L): viewModel.onOffLineStatusLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
