/*
 * Concrete binding for fragment_content_detail. The public constructor maps the inflated tree into
 * an array indexed by the numbers in sViewsWithIds, and the private constructor casts each slot to
 * the type of the matching superclass field. The layout has no variables, so the dirty-flag cycle
 * stays minimal: invalidateAll sets one bit and schedules a rebind, and executeBindings only
 * clears it.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.CacheVideoView;
import com.calsalio.family.sport.controller.views.IndicatorTextView;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentContentDetailBindingImpl extends FragmentContentDetailBinding  {

  /**
   * There are no included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, cast to
   * CoordinatorLayout below, so it needs no entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar_layout, 1);
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.player, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.tv_indicator, 5);
    sViewsWithIds.put(R.id.view_top_bg, 6);
    sViewsWithIds.put(R.id.view_bottom_bg, 7);
    sViewsWithIds.put(R.id.layout_video_image, 8);
    sViewsWithIds.put(R.id.tv_tab_video, 9);
    sViewsWithIds.put(R.id.tv_tab_image, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.iv_back, 12);
    sViewsWithIds.put(R.id.tv_appName, 13);
    sViewsWithIds.put(R.id.iv_volume, 14);
    sViewsWithIds.put(R.id.iv_more, 15);
    sViewsWithIds.put(R.id.recycler_view, 16);
    sViewsWithIds.put(R.id.btn_start_sports, 17);
  }

  public FragmentContentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size: slots 0 through 17, one more than btn_start_sports at 17. Adding a
    // view needs both a new entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private FragmentContentDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match both the view's class in the layout and the superclass parameter
    // order; a wrong index gives a ClassCastException or the wrong view in a field. The 0 means no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (BannerViewPager) bindings[4]
        , (TextView) bindings[17]
        , (CoordinatorLayout) bindings[0]
        , (ImageView) bindings[12]
        , (ImageView) bindings[15]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[8]
        , (CacheVideoView) bindings[3]
        , (RecyclerView) bindings[16]
        , (MaterialToolbar) bindings[11]
        , (CollapsingToolbarLayout) bindings[2]
        , (TextView) bindings[13]
        , (IndicatorTextView) bindings[5]
        , (Button) bindings[10]
        , (Button) bindings[9]
        , (View) bindings[7]
        , (View) bindings[6]
        );
    // Clears the tag the layout set on the root for mapping; setRootTag then tags the root with
    // this binding so it can be found again from the view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a rebind is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, 0x1 is the only flag bit in use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag means a rebind is pending; the lock keeps this read consistent with
        // writes in invalidateAll and executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Nothing is stored, and the result is true whatever id is given.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions push values into views, so executing only clears the pending flags.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
