/*
 * Binds a GrowthLevelViewModel to the growth level layout: it sets the visibility of three
 * containers, fills one text view, and wires the back and refresh click handlers. Each source of
 * change owns one bit in mDirtyFlags, and setViewModel, invalidateAll and the LiveData callbacks
 * routed through onFieldChange set those bits. executeBindings then takes and clears the bits
 * under the lock and redoes only the work they cover. Whenever a LiveData's bit is handled, that
 * LiveData is registered again under its local field id, so its next change sets the same bit.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.growth.GrowthLevelViewModel;

public class FragmentGrowthLevelBindingImpl extends FragmentGrowthLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to indices 8 to 19 of the bindings array; indices 0 to 7 hold the
        // views located through their binding tags, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_content, 8);
        sViewsWithIds.put(R.id.cl_top_container, 9);
        sViewsWithIds.put(R.id.viewpager_level, 10);
        sViewsWithIds.put(R.id.cardview_equity, 11);
        sViewsWithIds.put(R.id.iv_equity, 12);
        sViewsWithIds.put(R.id.rv_equity, 13);
        sViewsWithIds.put(R.id.cardview_task, 14);
        sViewsWithIds.put(R.id.iv_task, 15);
        sViewsWithIds.put(R.id.tv_task, 16);
        sViewsWithIds.put(R.id.rv_task, 17);
        sViewsWithIds.put(R.id.iv_net_trouble, 18);
        sViewsWithIds.put(R.id.tv_network_tips, 19);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView6;
    private FragmentGrowthLevelBindingImpl.OnClickListenerImpl mViewModelOnRefreshClickAndroidViewViewOnClickListener;
    private FragmentGrowthLevelBindingImpl.OnClickListenerImpl1 mViewModelOnBackClickAndroidViewViewOnClickListener;

    public FragmentGrowthLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, one slot for each mapped view, indices 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGrowthLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local fields, matching the four LiveData ids 0 to 3 handled in
        // onFieldChange; the casts must follow the base constructor's parameter order exactly.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Each view cleared here is one of the tagged views at indices 0 to 7, so all binding tags
        // are gone once mapping is done.
        this.clEquity.setTag(null);
        this.clNoneNetwork.setTag(null);
        this.clTask.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEquity.setTag(null);
        this.tvRefresh.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the bit set only here, and every mask in executeBindings includes it, so
                // the next pass recomputes every value and wires every listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever its source, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the binding untouched and report false, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 3 is the variable id of viewModel
        if (3 == variableId) {
            setViewModel((GrowthLevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GrowthLevelViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model itself as replaced; it sits in the listener mask 0x30 and
            // in all four LiveData masks, so a new view model causes every LiveData to be read and
            // registered again from the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration ids in executeBindings: 0 task visibility, 1
        // equity visibility, 2 network trouble, 3 current equity.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMyTaskVisible(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelIsMyEquityVisible(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 2 :
                return onChangeViewModelIsShowNetTrouble(((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object), fieldId);
            case 3 :
                return onChangeViewModelCurrentEquity(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true, and any other id is
     * ignored and returns false. The next three handlers follow the same rule with bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onChangeViewModelIsMyTaskVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMyTaskVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyEquityVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMyEquityVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowNetTrouble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowNetTrouble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEquity(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentEquity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets a fresh bit for the next pass and is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null text, false visibility, null listeners) are what the views receive
        // when the view model or one of its LiveData objects is null.
        java.lang.String viewModelCurrentEquityGetValue = null;
        boolean viewModelIsMyTaskVisibleGetValue = false;
        LiveData<java.lang.Boolean> viewModelIsMyTaskVisible = null;
        LiveData<java.lang.String> viewModelCurrentEquity = null;
        GrowthLevelViewModel viewModel = mViewModel;
        FragmentGrowthLevelBindingImpl.OnClickListenerImpl viewModelOnRefreshClickAndroidViewViewOnClickListener = null;
        LiveData<java.lang.Boolean> viewModelIsShowNetTrouble = null;
        boolean viewModelIsMyEquityVisibleGetValue = false;
        FragmentGrowthLevelBindingImpl.OnClickListenerImpl1 viewModelOnBackClickAndroidViewViewOnClickListener = null;
        LiveData<java.lang.Boolean> viewModelIsMyEquityVisible = null;
        boolean viewModelIsShowNetTroubleGetValue = false;

        // 0x3f covers all six bits, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means the view model was set or everything was invalidated. The two listeners
            // are cached in fields and pointed at the current view model; with a null view model
            // they stay null, so the views are left without click listeners.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel::onRefreshClick
                        viewModelOnRefreshClickAndroidViewViewOnClickListener = (((mViewModelOnRefreshClickAndroidViewViewOnClickListener == null) ? (mViewModelOnRefreshClickAndroidViewViewOnClickListener = new FragmentGrowthLevelBindingImpl.OnClickListenerImpl()) : mViewModelOnRefreshClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read ViewModel::onBackClick
                        viewModelOnBackClickAndroidViewViewOnClickListener = (((mViewModelOnBackClickAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickAndroidViewViewOnClickListener = new FragmentGrowthLevelBindingImpl.OnClickListenerImpl1()) : mViewModelOnBackClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // For example, a change to task visibility alone gives flags 0x1; 0x1 & 0x31 is
            // nonzero, so only this block and the clTask update run.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::isMyTaskVisible()
                        viewModelIsMyTaskVisible = viewModel.isMyTaskVisible();
                    }
                    // This call runs even when the LiveData is null, so registration id 0 always
                    // tracks the current view model's object, and a null value drops the earlier
                    // one.
                    updateLiveDataRegistration(0, viewModelIsMyTaskVisible);


                    if (viewModelIsMyTaskVisible != null) {
                        // read ViewModel::isMyTaskVisible().getValue()
                        viewModelIsMyTaskVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsMyTaskVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::isMyEquityVisible()
                        viewModelIsMyEquityVisible = viewModel.isMyEquityVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsMyEquityVisible);


                    if (viewModelIsMyEquityVisible != null) {
                        // read ViewModel::isMyEquityVisible().getValue()
                        viewModelIsMyEquityVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsMyEquityVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::isShowNetTrouble()
                        viewModelIsShowNetTrouble = viewModel.isShowNetTrouble();
                    }
                    updateLiveDataRegistration(2, viewModelIsShowNetTrouble);


                    if (viewModelIsShowNetTrouble != null) {
                        // read ViewModel::isShowNetTrouble().getValue()
                        viewModelIsShowNetTroubleGetValue = ViewDataBinding.safeUnbox(viewModelIsShowNetTrouble.getValue());
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel::getCurrentEquity()
                        viewModelCurrentEquity = viewModel.getCurrentEquity();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentEquity);


                    // A null LiveData or a null value leaves the text null, which clears tvEquity
                    // below.
                    if (viewModelCurrentEquity != null) {
                        // read ViewModel::getCurrentEquity().getValue()
                        viewModelCurrentEquityGetValue = viewModelCurrentEquity.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setConstraintVisible(this.clEquity, viewModelIsMyEquityVisibleGetValue);
        }
        // For example, flags 0x4 from the network trouble LiveData pass this test but fail 0x32,
        // 0x31, 0x30 and 0x38, so clNoneNetwork is the only view touched.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setConstraintVisible(this.clNoneNetwork, viewModelIsShowNetTroubleGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setConstraintVisible(this.clTask, viewModelIsMyTaskVisibleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same back listener is set on both ivBack and mboundView6, so either view calls
            // onBackClick.
            this.ivBack.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnBackClickAndroidViewViewOnClickListener);
            this.tvRefresh.setOnClickListener(viewModelOnRefreshClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEquity, viewModelCurrentEquityGetValue);
        }
    }
    /**
     * Forwards refresh clicks to the stored view model. setValue returns null when given null,
     * which lets executeBindings pass null straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private GrowthLevelViewModel value;
        public FragmentGrowthLevelBindingImpl.OnClickListenerImpl setValue(GrowthLevelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is never null here, because executeBindings calls setValue only with a
            // non-null view model, and a listener given null is never attached.
            this.value.onRefreshClick(arg0); 
        }
    }
    /**
     * Same design as OnClickListenerImpl, but it forwards to onBackClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GrowthLevelViewModel value;
        public FragmentGrowthLevelBindingImpl.OnClickListenerImpl1 setValue(GrowthLevelViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
