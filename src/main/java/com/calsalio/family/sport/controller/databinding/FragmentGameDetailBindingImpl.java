/*
 * Concrete binding for fragment_game_detail that places the inflated views, by index, into the
 * parent's fields and keeps the included empty-state binding in step with this one. The static
 * block builds the index tables: slot 0 is the root, slot 1 is the include and slots 2 to 18 are
 * views found by id. mDirtyFlags records pending work under this object's lock. invalidateAll sets
 * it, onChangeViewEmpty adds to it and executeBindings clears it, and all three also reach
 * viewEmpty. No expressions are bound here, so a rebind pass only runs the included binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.calsalio.family.sport.controller.R;

public class FragmentGameDetailBindingImpl extends FragmentGameDetailBinding {

  /**
   * Describes one include inside view 0: the layout fragment_video_detail_empty is stored at
   * bindings slot 1.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 19 is the total number of binding slots, 0 through 18, and has to match the count handed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
      new String[] {"fragment_video_detail_empty"},
      new int[] {1},
      new int[] {R.layout.fragment_video_detail_empty});
    // Maps each layout id to its slot in the bindings array; slots must stay unique and below 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_view, 2);
    sViewsWithIds.put(R.id.coordinator_layout, 3);
    sViewsWithIds.put(R.id.app_bar_layout, 4);
    sViewsWithIds.put(R.id.toolbar_layout, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.player, 7);
    sViewsWithIds.put(R.id.iv_back, 8);
    sViewsWithIds.put(R.id.iv_reminder, 9);
    sViewsWithIds.put(R.id.iv_volume, 10);
    sViewsWithIds.put(R.id.iv_more, 11);
    sViewsWithIds.put(R.id.layout_tabs, 12);
    sViewsWithIds.put(R.id.tabs, 13);
    sViewsWithIds.put(R.id.tv_common_num, 14);
    sViewsWithIds.put(R.id.view_pager, 15);
    sViewsWithIds.put(R.id.layout_start_sport, 16);
    sViewsWithIds.put(R.id.tv_start_sport, 17);
    sViewsWithIds.put(R.id.iv_back_empty, 18);
  }

  public FragmentGameDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills a 19-slot array using the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentGameDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed field, local id 0, is reserved for viewEmpty. Each cast depends on the slot
    // table; for example, R.id.player was given slot 7, so bindings[7] is cast to CacheVideoView.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.google.android.material.appbar.AppBarLayout) bindings[4]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[18]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.ImageView) bindings[10]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
      , (android.widget.FrameLayout) bindings[12]
      , (com.calsalio.family.sport.controller.views.CacheVideoView) bindings[7]
      , (android.widget.RelativeLayout) bindings[2]
      , (com.google.android.material.tabs.TabLayout) bindings[13]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[17]
      , (com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding) bindings[1]
      , (androidx.viewpager2.widget.ViewPager2) bindings[15]
      );
    // Removes the tag the root view carried from the layout, so it no longer holds a binding
    // marker.
    this.ViewAnimator.setTag(null);
    // Makes viewEmpty a child of this binding, so its work runs inside this binding's pass.
    setContainedBinding(this.viewEmpty);
    setRootTag(root);
    // Marks everything dirty, so the first pass runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1 in the mapping below, the invalidate-all bit; flag 0 is set only by
        // onChangeViewEmpty.
        mDirtyFlags = 0x2L;
    }
    // The include keeps its own flags, so it is invalidated separately.
    viewEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work can still be pending in the include even when this binding's own flags are zero.
    if (viewEmpty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes with the same owner.
    viewEmpty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is viewEmpty, the one observed field counted in the constructor; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewEmpty((com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewEmpty(com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding ViewEmpty, int fieldId) {
    switch (fieldId) {
      // any field of the included binding changed
      case 0: {
        synchronized(this) {
            // Sets flag 0 (0x1L), and the true result tells the framework a rebind is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the work, so changes that arrive during the pass mark the binding
      // dirty again.
      mDirtyFlags = 0;
    }
    // Runs the include's own pending bindings within this pass.
    executeBindingsOn(viewEmpty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewEmpty
      flag 1 (0x2L): null
    flag mapping end*/
}
