/*
 * Connects the main fragment's layout to a MainViewModel. The views are looked up once at
 * construction, and a bitmask of dirty flags records what has changed since the last
 * executeBindings pass. setViewModel, and changes to the view model's two observed LiveData
 * values, set flags and ask for a rebind. executeBindings then takes the flags under a lock,
 * re-reads only the values whose flags are set, and pushes them into the search field's click
 * listener and the host image through BindingAdapters. Flag 0x8 comes from invalidateAll and makes
 * every branch run.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calsalio.family.sport.controller.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to their slots in the bindings array that mapBindings fills. Slots 0 to 2
     * are not listed here; the constructor clears the tags of the root, etSearch and ivHost, which
     * fill those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.indicator_view, 5);
        sViewsWithIds.put(R.id.recyclerViewWithBanner, 6);
        sViewsWithIds.put(R.id.view_title, 7);
        sViewsWithIds.put(R.id.recyclerViewNoBanner, 8);
        sViewsWithIds.put(R.id.ll_top, 9);
        sViewsWithIds.put(R.id.cl_query_host, 10);
        sViewsWithIds.put(R.id.pag_load, 11);
    }
    // listeners
    private OnClickListenerImpl mViewModelGoToSearchPagerAndroidViewViewOnClickListener;

    /**
     * Sizes the bindings array at 12, one slot for each index from 0 to 11 that the private
     * constructor reads.
     */
    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots used by updateLiveDataRegistration and
        // onFieldChange: slot 0 is the online status and slot 1 is the bind status. Each cast
        // takes the view that mapBindings stored at that index, so an index here must match the
        // one given in sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.zhpan.indicator.IndicatorView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (org.libpag.PAGImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.calsalio.family.sport.controller.views.MyNestedScrollView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tags on the views that were resolved by tag; setRootTag then stores this
        // binding on the root view.
        this.clRoot.setTag(null);
        this.etSearch.setTag(null);
        this.ivHost.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.calsalio.family.sport.controller.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnOffLineStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBindStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 marks flag 0x1; returning true tells the base class that a rebind is
     * needed.
     */
    private boolean onChangeViewModelOnOffLineStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOnOffLineStatusLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the online-status handler, but it marks flag 0x2 for slot 1.
     */
    private boolean onChangeViewModelBindStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBindStatusLiveData, int fieldId) {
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
        // Copies and resets the flags under the same lock the setters use. A change that arrives
        // during this pass then sets a fresh flag and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or a LiveData is null: both booleans stay false and
        // the listener stays null.
        boolean viewModelOnOffLineStatusLiveDataGetValue = false;
        boolean viewModelBindStatusLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetOnOffLineStatusLiveDataGetValue = null;
        com.calsalio.family.sport.controller.ui.main.MainViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelOnOffLineStatusLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBindStatusLiveData = null;
        OnClickListenerImpl controllerUiMainMainViewModelGoToSearchPagerAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelBindStatusLiveDataValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Worked case: a change to the online status alone leaves the flags at 0x1. 0x1 & 0xd
            // is nonzero, so this block runs. 0x1 & 0xe and 0x1 & 0xc are zero, so neither the
            // visibility nor the click listener is touched.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onOffLineStatusLiveData
                        viewModelGetOnOffLineStatusLiveDataGetValue = viewModel.getOnOffLineStatusLiveData();
                    }
                    // Registers the current LiveData in slot 0, replacing any earlier one; with a
                    // null view model the argument is null and nothing is observed in that slot.
                    updateLiveDataRegistration(0, viewModelGetOnOffLineStatusLiveDataGetValue);


                    // A null LiveData or a null value falls through to safeUnbox, which yields
                    // false.
                    if (viewModelGetOnOffLineStatusLiveDataGetValue != null) {
                        // read viewModel.onOffLineStatusLiveData.getValue()
                        viewModelOnOffLineStatusLiveDataValue = viewModelGetOnOffLineStatusLiveDataGetValue.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onOffLineStatusLiveData.getValue())
                    viewModelOnOffLineStatusLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnOffLineStatusLiveDataValue);
            }
            // Runs for a bind status change (0x2), a new view model (0x4) or a full invalidate
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bindStatusLiveData
                        viewModelBindStatusLiveData = viewModel.getBindStatusLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelBindStatusLiveData);


                    if (viewModelBindStatusLiveData != null) {
                        // read viewModel.bindStatusLiveData.getValue()
                        viewModelBindStatusLiveDataValue = viewModelBindStatusLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.bindStatusLiveData.getValue())
                    viewModelBindStatusLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBindStatusLiveDataValue);
            }
            // The listener object is created once and reused across passes. setValue returns null
            // for a null view model, so etSearch is then given a null listener.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read (viewModel::goToSearchPager)
                        controllerUiMainMainViewModelGoToSearchPagerAndroidViewViewOnClickListener = (((mViewModelGoToSearchPagerAndroidViewViewOnClickListener == null) ? (mViewModelGoToSearchPagerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoToSearchPagerAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Applied only when the view model changed or everything was invalidated, the only two
            // flags that can change the listener.
            this.etSearch.setOnClickListener(controllerUiMainMainViewModelGoToSearchPagerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both adapters act on ivHost; when both flags are dirty, the visibility call runs
            // before the status image call.
            BindingAdapters.setImageVisible(this.ivHost, viewModelBindStatusLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setHostStatusImage(this.ivHost, viewModelOnOffLineStatusLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this without a check. executeBindings installs this object only
         * after calling setValue with a non-null view model.
         */
        private com.calsalio.family.sport.controller.ui.main.MainViewModel value;
        /**
         * Returns this for a non-null view model and null otherwise, so the caller can pass the
         * result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.calsalio.family.sport.controller.ui.main.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.goToSearchPager(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onOffLineStatusLiveData
        flag 1 (0x2L): viewModel.bindStatusLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
