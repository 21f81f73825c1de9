/*
 * Keeps the views of fragment_main_new in step with a MainViewModel: the search field gets a click
 * handler that forwards to goToSearchPager, and the host image ivHost follows two Boolean LiveData
 * values of the view model. Pending work is tracked as bits in mDirtyFlags. setViewModel, LiveData
 * change callbacks arriving through onFieldChange, and invalidateAll each set a bit and a rebind
 * follows. executeBindings then takes and clears the bits and refreshes only the views those bits
 * touch. Reading each LiveData in executeBindings also registers it under slot 0 or 1, which
 * routes its later changes back into onFieldChange.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public class FragmentMainNewBindingImpl extends FragmentMainNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.refreshLayout, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
    sViewsWithIds.put(R.id.cl_query_host, 5);
    sViewsWithIds.put(R.id.pag_load, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mViewModelGoToSearchPagerAndroidViewViewOnClickListener;
  // state
  private long mDirtyFlags = -1L;
  public FragmentMainNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 7 views, one for each index the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMainNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 passed up is the number of LiveData slots. It matches the ids 0 and 1 used with
    // updateLiveDataRegistration and handled in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (org.libpag.PAGImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        );
    // Clears the tags that served to locate the bound views during mapBindings.
    this.etSearch.setTag(null);
    this.ivHost.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit so the first pass binds everything, even while the view model is
    // still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 0x8 already satisfies every mask tested in
        // executeBindings (0xc, 0xd and 0xe), so other pending bits add nothing.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any unconsumed bit counts as pending, for example 0x4 after setViewModel but before the
        // scheduled rebind has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the id of the viewModel variable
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
        // Bit 0x4 falls inside all three masks, so a new view model re-reads both LiveData objects
        // and rebuilds the click listener.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    // This only schedules the rebind; the views change later, when executeBindings runs.
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slot numbers given to updateLiveDataRegistration. Returning true
    // tells ViewDataBinding the change needs a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelOnOffLineStatusLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelBindStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOnOffLineStatusLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnOffLineStatusLiveData, int fieldId) {
    // Only fieldId 0 sets bit 0x1. For example, onFieldChange(0, data, 0) leaves the flags at 0x1,
    // and executeBindings then redoes only the host status image.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBindStatusLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBindStatusLiveData, int fieldId) {
    // Works like the online/offline handler but for slot 1 and bit 0x2, which selects only the
    // visibility update of ivHost.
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
    // Taking and zeroing the flags under the lock means a change arriving during this pass sets a
    // fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnOffLineStatusLiveData = null;
    boolean viewModelOnOffLineStatusLiveDataGetValue = false;
    com.calsalio.family.sport.controller.ui.main.MainViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBindStatusLiveData = null;
    boolean viewModelBindStatusLiveDataGetValue = false;
    android.view.View.OnClickListener viewModelGoToSearchPagerAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getOnOffLineStatusLiveData()
                    viewModelOnOffLineStatusLiveData = viewModel.getOnOffLineStatusLiveData();
                }
                // Registering even a null value drops the observer on any earlier LiveData, so a
                // replaced or cleared view model stops driving updates.
                updateLiveDataRegistration(0, viewModelOnOffLineStatusLiveData);


                if (viewModelOnOffLineStatusLiveData != null) {
                    // read viewModel.getOnOffLineStatusLiveData().getValue()
                    viewModelOnOffLineStatusLiveDataGetValue = safeUnbox(viewModelOnOffLineStatusLiveData.getValue());
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getBindStatusLiveData()
                    viewModelBindStatusLiveData = viewModel.getBindStatusLiveData();
                }
                updateLiveDataRegistration(1, viewModelBindStatusLiveData);


                if (viewModelBindStatusLiveData != null) {
                    // read viewModel.getBindStatusLiveData().getValue()
                    viewModelBindStatusLiveDataGetValue = safeUnbox(viewModelBindStatusLiveData.getValue());
                }
        }
        // With no view model this block is skipped and the listener stays null, so etSearch's
        // click handler is removed.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {



                    // read (viewModel::goToSearchPager)
                    viewModelGoToSearchPagerAndroidViewViewOnClickListener = ((mViewModelGoToSearchPagerAndroidViewViewOnClickListener == null) ? (mViewModelGoToSearchPagerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelGoToSearchPagerAndroidViewViewOnClickListener).setValue(viewModel);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        this.etSearch.setOnClickListener(viewModelGoToSearchPagerAndroidViewViewOnClickListener);
    }
    // When both LiveData values and the view model are dirty, the visibility adapter runs on
    // ivHost before the status-image adapter runs on the same view.
    if ((dirtyFlags & 0xeL) != 0) {

        BindingAdapters.setImageVisible(this.ivHost, viewModelBindStatusLiveDataGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        BindingAdapters.setHostStatusImage(this.ivHost, viewModelOnOffLineStatusLiveDataGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * The view model whose goToSearchPager receives clicks; each rebind that builds the listener
       * replaces it.
       */
      private com.calsalio.family.sport.controller.ui.main.MainViewModel value;
      public OnClickListenerImpl setValue(com.calsalio.family.sport.controller.ui.main.MainViewModel value) {
          this.value = value;
          // Returning null for a null view model makes the caller hand null to setOnClickListener,
          // rather than a listener with nothing to call.
          return value == null ? null : this;
      }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.goToSearchPager(arg0);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.onOffLineStatusLiveData
      flag 1 (0x2L): viewModel.bindStatusLiveData
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
