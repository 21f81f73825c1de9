/*
 * Holds every child reference of the fragment_video_detail layout that screen code needs, as
 * public final fields set once in the protected constructor. There are seventeen views plus the
 * binding of an included empty-state layout. The class declares no bindable variables, so its only
 * state is these references. The static inflate and bind factories either inflate
 * R.layout.fragment_video_detail or attach to a view that already exists. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads,
 * which call ViewDataBinding's inflateInternal or bind.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

/**
 * Binding for fragment_video_detail; fields and their order follow the constructor of FragmentVideoDetailBindingImpl.
 */
public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
  /**
   * The name keeps its capital letter, so callers write binding.ViewAnimator. Its declared type is
   * ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout ViewAnimator;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivBackEmpty;

  @NonNull
  public final android.widget.ImageView ivMore;

  @NonNull
  public final android.widget.ImageView ivVolume;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutStartSport;

  @NonNull
  public final android.widget.FrameLayout layoutTabs;

  /**
   * The field is typed as the app's own CacheVideoView, so callers get that class's methods
   * without a cast.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.views.CacheVideoView player;

  @NonNull
  public final android.widget.RelativeLayout rlView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final android.widget.TextView tvCommonNum;

  @NonNull
  public final android.widget.TextView tvStartSport;

  /**
   * This is a nested binding rather than a view. Views of the empty state are reached as
   * viewEmpty.<field>, and that binding keeps its own dirty flags.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding viewEmpty;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Every reference is assigned by position. Several parameters share a type: four ImageViews, two
   * TextViews and ConstraintLayout for ViewAnimator. Swapping two arguments of the same type still
   * compiles, but it silently puts the wrong view in a field, so the caller's argument order must
   * match this list exactly.
   */
  protected FragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout ViewAnimator,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivBackEmpty,
      android.widget.ImageView ivMore,
      android.widget.ImageView ivVolume,
      androidx.appcompat.widget.LinearLayoutCompat layoutStartSport,
      android.widget.FrameLayout layoutTabs,
      com.calsalio.family.sport.controller.views.CacheVideoView player,
      android.widget.RelativeLayout rlView,
      com.google.android.material.tabs.TabLayout tabs,
      com.google.android.material.appbar.MaterialToolbar toolbar,
      com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
      android.widget.TextView tvCommonNum,
      android.widget.TextView tvStartSport,
      com.calsalio.family.sport.controller.databinding.FragmentVideoDetailEmptyBinding viewEmpty,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewAnimator = ViewAnimator;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.ivBackEmpty = ivBackEmpty;
    this.ivMore = ivMore;
    this.ivVolume = ivVolume;
    this.layoutStartSport = layoutStartSport;
    this.layoutTabs = layoutTabs;
    this.player = player;
    this.rlView = rlView;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCommonNum = tvCommonNum;
    this.tvStartSport = tvStartSport;
    this.viewEmpty = viewEmpty;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component from DataBindingUtil fills in the missing argument. Otherwise this
    // behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With a null root, the layout
    // params of the root element are not resolved against a parent.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding creates for the view. The cast succeeds
    // only when the view was inflated from fragment_video_detail.
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
