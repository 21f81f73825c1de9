/*
 * Holds typed references to the views of the fragment_game_detail_new layout, and offers static
 * factories that inflate that layout or bind an existing view. Among the views is a nested
 * FragmentVideoDetailEmptyBinding for an included layout. The overloads without a component
 * forward DataBindingUtil's default component to the deprecated ones. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind, and the data binding library builds the concrete
 * binding that fills the fields. No variables are declared, so callers use the binding only to
 * reach views such as the player, toolbar, tabs and view pager.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.CacheVideoView;

/**
 * The view fields are final and set once by the subclass constructor, so they cannot be replaced
 * after binding.
 */
public abstract class FragmentGameDetailNewBinding extends ViewDataBinding {

  /**
   * FragmentGameDetailNewBindingImpl fills this from binding index 0, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout ViewAnimator;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackEmpty;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayoutCompat layoutStartSport;

  @NonNull
  public final FrameLayout layoutTabs;

  @NonNull
  public final CacheVideoView player;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCommonNum;

  @NonNull
  public final TextView tvStartSport;

  /**
   * Child binding of the included fragment_video_detail_empty layout;
   * FragmentGameDetailNewBindingImpl forwards invalidateAll, hasPendingBindings, setLifecycleOwner
   * and executeBindings to it.
   */
  @NonNull
  public final FragmentVideoDetailEmptyBinding viewEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * FragmentGameDetailNewBindingImpl passes 1 for _localFieldCount, which reserves local field 0
   * for viewEmpty.
   */
  public FragmentGameDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ViewAnimator, AppBarLayout appBarLayout,
      CoordinatorLayout coordinatorLayout, ImageView ivBack, ImageView ivBackEmpty,
      ImageView ivMore, ImageView ivVolume, LinearLayoutCompat layoutStartSport,
      FrameLayout layoutTabs, CacheVideoView player, RelativeLayout rlView, TabLayout tabs,
      MaterialToolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvCommonNum,
      TextView tvStartSport, FragmentVideoDetailEmptyBinding viewEmpty, ViewPager2 viewPager) {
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
  public static FragmentGameDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fragment_game_detail_new tells the library which binding class to build,
    // including the binding for its include.
    return ViewDataBinding.<FragmentGameDetailNewBinding>inflateInternal(inflater, R.layout.fragment_game_detail_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentGameDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached and gets no
    // parent layout params.
    return ViewDataBinding.<FragmentGameDetailNewBinding>inflateInternal(inflater, R.layout.fragment_game_detail_new, null, false, component);
  }

  public static FragmentGameDetailNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a fragment_game_detail_new layout.
    return (FragmentGameDetailNewBinding)bind(component, view, R.layout.fragment_game_detail_new);
  }
}
