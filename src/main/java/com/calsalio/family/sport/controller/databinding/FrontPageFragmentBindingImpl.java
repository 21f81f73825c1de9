/*
 * Drives the front page's remote-control icon from two Boolean LiveData values on MainViewModel.
 * setViewModel and the two LiveData observers set bits in mDirtyFlags and cause a rebind.
 * executeBindings then snapshots the bits, re-reads only the LiveData whose bits are set,
 * re-registers observers on them and passes the unboxed values to two binding adapters on the same
 * ImageView. The other views are only located for callers to use.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.ui.main.MainViewModel;

public class FrontPageFragmentBindingImpl extends FrontPageFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts. The ids below cover slots 2 to 7, while slots 0 and 1, the root and the
    // icon, have no entry here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayout2, 2);
    sViewsWithIds.put(R.id.et_search, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.cl_query_host, 6);
    sViewsWithIds.put(R.id.pag_load, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FrontPageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FrontPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields are observed: 0 for onOffLineStatusLiveData and 1 for bindStatusLiveData,
    // matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (org.libpag.PAGImageView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        );
    this.ivRemoteControl.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets only the full-invalidation bit, which both masks in executeBindings include, so the
    // first pass reads both LiveData values.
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
    // Sets the view-model bit, which both masks in executeBindings include, so a new view model
    // re-reads and re-registers both LiveData; notifyPropertyChanged(1) informs listeners of the
    // viewModel property.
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
        // The unchecked casts hold because updateLiveDataRegistration registered exactly these
        // objects under ids 0 and 1.
        return onChangeViewModelOnOffLineStatusLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelBindStatusLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelOnOffLineStatusLiveData(
      androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnOffLineStatusLiveData,
      int fieldId) {
    // fieldId 0 means the LiveData value changed: it sets bit 0x1 and returns true so that a
    // rebind is scheduled; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBindStatusLiveData(
      androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBindStatusLiveData,
      int fieldId) {
    // Same rule as above for the bind status, using bit 0x2.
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
    // Reading and clearing under the lock means a change arriving during this pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainViewModel viewModel = mViewModel;
    boolean viewModelOnOffLineStatus = false;
    LiveData<Boolean> viewModelOnOffLineStatusLiveData = null;
    boolean viewModelBindStatus = false;
    LiveData<Boolean> viewModelBindStatusLiveData = null;
    Boolean viewModelBindStatusLiveDataGetValue = null;
    Boolean viewModelOnOffLineStatusLiveDataGetValue = null;

    // Any of the four bits means at least one value must be recomputed. Values left uncomputed
    // keep their defaults and are not applied below.
    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is 0x1, 0x4 and 0x8, so the online status is re-read when its LiveData changes, the
      // view model is replaced or everything is invalidated. With dirtyFlags 0x2 this test gives 0
      // and is skipped.
      if ((dirtyFlags & 0xdL) != 0) {
        if (viewModel != null) {
          // read viewModel.onOffLineStatusLiveData
          viewModelOnOffLineStatusLiveData = viewModel.getOnOffLineStatusLiveData();
        }
        // Points local field 0 at the current LiveData, so a replaced view model's old LiveData no
        // longer drives this binding. A null view model passes null here.
        updateLiveDataRegistration(0, viewModelOnOffLineStatusLiveData);

        if (viewModelOnOffLineStatusLiveData != null) {
          // read viewModel.onOffLineStatusLiveData.getValue()
          viewModelOnOffLineStatusLiveDataGetValue = viewModelOnOffLineStatusLiveData.getValue();
        }
        // safeUnbox turns a null value into false, so a missing view model or an unset LiveData
        // both give false.
        viewModelOnOffLineStatus = safeUnbox(viewModelOnOffLineStatusLiveDataGetValue);
      }
      // 0xe is 0x2, 0x4 and 0x8. With dirtyFlags 0x2 it gives 0x2, so only the bind status is
      // re-read.
      if ((dirtyFlags & 0xeL) != 0) {
        if (viewModel != null) {
          // read viewModel.bindStatusLiveData
          viewModelBindStatusLiveData = viewModel.getBindStatusLiveData();
        }
        updateLiveDataRegistration(1, viewModelBindStatusLiveData);

        if (viewModelBindStatusLiveData != null) {
          // read viewModel.bindStatusLiveData.getValue()
          viewModelBindStatusLiveDataGetValue = viewModelBindStatusLiveData.getValue();
        }
        viewModelBindStatus = safeUnbox(viewModelBindStatusLiveDataGetValue);
      }
    }
    // Each adapter runs only under the same mask that computed its value, so it never receives a
    // default false that was not recomputed.
    if ((dirtyFlags & 0xeL) != 0) {
      com.calsalio.family.sport.controller.databinding.BindingAdapters.setImageVisible(this.ivRemoteControl, viewModelBindStatus);
    }
    // When both masks match, as on full invalidation, this runs after the visibility adapter; both
    // write to the same ImageView.
    if ((dirtyFlags & 0xdL) != 0) {
      com.calsalio.family.sport.controller.databinding.BindingAdapters.setRemoteControlHostStatusImage(this.ivRemoteControl, viewModelOnOffLineStatus);
    }
  }
  /**
   * All ones until the constructor's invalidateAll replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.onOffLineStatusLiveData
      flag 1 (0x2L): viewModel.bindStatusLiveData
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
  flag mapping end*/
}
