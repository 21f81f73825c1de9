/*
 * Holds typed handles for the area plan layout: app bar, collapsing toolbar layout, toolbar, tabs,
 * view pager, recycler view and several text and image views. It also provides the static entry
 * points that produce a binding for that layout. Each overload without a component fetches
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * Those call ViewDataBinding.bind or inflateInternal with R.layout.fragment_area_plan and cast the
 * result. The concrete subclass supplies every view through the constructor, and the fields are
 * final, so the handles stay fixed for the life of the binding.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.calsalio.family.sport.controller.R;

public abstract class FragmentAreaPlanBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAllMember;

  @NonNull
  public final TextView tvSelectMember;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The caller passes views it has already located. _localFieldCount tells the base class how many
   * observable fields to track; the subclass passes 0.
   */
  public FragmentAreaPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, ImageView ivBack,
      RecyclerView recyclerView, TabLayout tabs, MaterialToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvAllMember, TextView tvSelectMember,
      TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAllMember = tvAllMember;
    this.tvSelectMember = tvSelectMember;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentAreaPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component. attachToRoot follows LayoutInflater rules: when true,
   * the new root is added to root.
   */
  @NonNull
  public static FragmentAreaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the view under the given layout id, and the cast narrows it to
    // this type.
    return (FragmentAreaPlanBinding)bind(component, view, R.layout.fragment_area_plan);
  }

  @Deprecated
  @NonNull
  public static FragmentAreaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view. When attachToRoot is true, the view is
    // also added to root.
    return (FragmentAreaPlanBinding)inflateInternal(inflater, R.layout.fragment_area_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned view has no parent and no
    // parent-derived layout params.
    return (FragmentAreaPlanBinding)inflateInternal(inflater, R.layout.fragment_area_plan, null, false, component);
  }
}
