/*
 * Builds the binding for fragment_app_detail. The static table assigns twenty-one view ids to
 * slots 1 through 21, and mapBindings fills a 22-slot array with the root ConstraintLayout in slot
 * 0. The private constructor casts each slot into the parent's argument positions. Because the
 * parent's arguments are ordered by field name while slots are ordered by the table, some slots
 * are passed out of sequence. There are no variables or observed fields, so the binding's only
 * state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.calsalio.family.sport.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.BR;
import com.calsalio.family.sport.controller.R;

/**
 * Binding for fragment_app_detail: views looked up by id, no binding expressions.
 */
public class FragmentAppDetailBindingImpl extends FragmentAppDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_reminder, 3);
    sViewsWithIds.put(R.id.iv_volume, 4);
    sViewsWithIds.put(R.id.iv_ycg, 5);
    sViewsWithIds.put(R.id.layout_search, 6);
    sViewsWithIds.put(R.id.layout_start_sports, 7);
    sViewsWithIds.put(R.id.layout_video_image, 8);
    sViewsWithIds.put(R.id.player, 9);
    sViewsWithIds.put(R.id.tabs, 10);
    sViewsWithIds.put(R.id.tv_app_name, 11);
    sViewsWithIds.put(R.id.tv_indicator, 12);
    sViewsWithIds.put(R.id.tv_open_question, 13);
    sViewsWithIds.put(R.id.tv_search, 14);
    sViewsWithIds.put(R.id.tv_tab_image, 15);
    sViewsWithIds.put(R.id.tv_tab_video, 16);
    sViewsWithIds.put(R.id.view_bottom_bg, 17);
    sViewsWithIds.put(R.id.view_pager, 18);
    sViewsWithIds.put(R.id.view_top_bg, 19);
    // app_bar_layout and toolbar take the last two slots, 20 and 21, even though the constructor
    // passes them as the first and twelfth view arguments.
    sViewsWithIds.put(R.id.app_bar_layout, 20);
    sViewsWithIds.put(R.id.toolbar, 21);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAppDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 22 is the 21 mapped views plus the root; adding an id to the table needs this count raised
    // too, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private FragmentAppDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bindings[20] is cast to AppBarLayout and becomes appBarLayout, the first view
    // argument, while bindings[1] (banner) is second. A cast that does not match the inflated view
    // throws ClassCastException here.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[20]
        , (com.zhpan.bannerview.BannerViewPager) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        , (com.calsalio.family.sport.controller.views.CacheVideoView) bindings[9]
        , (com.google.android.material.tabs.TabLayout) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[21]
        , (android.widget.TextView) bindings[11]
        , (com.calsalio.family.sport.controller.views.IndicatorTextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.view.View) bindings[17]
        , (androidx.viewpager2.widget.ViewPager2) bindings[18]
        , (android.view.View) bindings[19]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called last so the first scheduled rebind runs on a fully wired binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole rebind, since no view takes its value from an expression.
      mDirtyFlags = 0;
    }
  }
}
