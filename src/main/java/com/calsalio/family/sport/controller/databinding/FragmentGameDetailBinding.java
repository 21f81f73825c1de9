/*
 * Holds typed references to the views of the fragment_game_detail layout, so callers reach the app
 * bar, toolbar, video player, tabs, pager and the included empty-state binding without
 * findViewById lookups. A subclass supplies the view instances through the constructor, which
 * stores each one in a final field. The static inflate methods build the view tree from
 * R.layout.fragment_game_detail, and the bind methods wrap a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding.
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

public abstract class FragmentGameDetailBinding extends ViewDataBinding {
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
  public final TextView ivReminder;

  @NonNull
  public final ImageView ivVolume;

  /**
   * Filled from the constructor's layout parameter; in the subclass this is the root
   * ConstraintLayout at bindings slot 0.
   */
  @NonNull
  public final ConstraintLayout ViewAnimator;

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
   * A nested binding for the included empty-state layout rather than a plain view, so its
   * lifecycle owner and rebinds are forwarded to it by the subclass.
   */
  @NonNull
  public final FragmentVideoDetailEmptyBinding viewEmpty;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * FragmentGameDetailBindingImpl passes 1, for viewEmpty. Several parameters share the ImageView
   * or TextView type, so swapped arguments would still compile but wire the wrong view into a
   * field.
   */
  public FragmentGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout,
      ImageView ivBack, ImageView ivBackEmpty, ImageView ivMore, TextView ivReminder,
      ImageView ivVolume, LinearLayoutCompat layoutStartSport, FrameLayout layoutTabs,
      CacheVideoView player, RelativeLayout rlView, TabLayout tabs, MaterialToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvCommonNum, TextView tvStartSport,
      FragmentVideoDetailEmptyBinding viewEmpty, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ViewAnimator = layout;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.ivBackEmpty = ivBackEmpty;
    this.ivMore = ivMore;
    this.ivReminder = ivReminder;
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

  public static FragmentGameDetailBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for R.layout.fragment_game_detail, and the cast
    // narrows it to this type.
    return (FragmentGameDetailBinding)bind(component, view, R.layout.fragment_game_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters and, when attachToRoot is true, also becomes the
    // parent of the inflated tree.
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentGameDetailBinding>inflateInternal(inflater, R.layout.fragment_game_detail, null, false, component);
  }
}
