/*
 * Gives typed access to each view of the fragment_content_detail layout and provides static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * public overload without a component passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload that takes one. That overload calls ViewDataBinding.bind or inflateInternal with the
 * layout id and casts the result to this type. The subclass that fills the fields is the one the
 * data binding library builds for that layout id, so the cast depends on the view or layout really
 * being fragment_content_detail.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.calsalio.family.sport.controller.R;
import com.calsalio.family.sport.controller.views.CacheVideoView;
import com.calsalio.family.sport.controller.views.IndicatorTextView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds one non-null reference per view with an id in R.layout.fragment_content_detail. The
 * layout declares no variables, so there are no getters or setters for them.
 */
public abstract class FragmentContentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final TextView btnStartSports;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout layoutVideoImage;

  @NonNull
  public final CacheVideoView player;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final IndicatorTextView tvIndicator;

  @NonNull
  public final Button tvTabImage;

  @NonNull
  public final Button tvTabVideo;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewTopBg;

  /**
   * The caller must pass the views in exactly this parameter order: several parameters share a
   * type (three ImageViews, two TextViews, two Buttons, two Views), so swapping two of them would
   * compile and bind the wrong view to a field.
   */
  public FragmentContentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerViewPager banner, TextView btnStartSports,
      CoordinatorLayout coordinatorLayout, ImageView ivBack, ImageView ivMore, ImageView ivVolume,
      LinearLayout layoutVideoImage, CacheVideoView player, RecyclerView recyclerView,
      MaterialToolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvAppName,
      IndicatorTextView tvIndicator, Button tvTabImage, Button tvTabVideo, View viewBottomBg,
      View viewTopBg) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; it sizes
    // its table of listeners from this number.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnStartSports = btnStartSports;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivVolume = ivVolume;
    this.layoutVideoImage = layoutVideoImage;
    this.player = player;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvAppName = tvAppName;
    this.tvIndicator = tvIndicator;
    this.tvTabImage = tvTabImage;
    this.tvTabVideo = tvTabVideo;
    this.viewBottomBg = viewBottomBg;
    this.viewTopBg = viewTopBg;
  }

  /**
   * Reuses a view already inflated from fragment_content_detail; the view must come from that
   * layout, because the layout id decides which binding class is built.
   */
  public static FragmentContentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root, and when attachToRoot is true the inflated
   * tree is also added to root.
   */
  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the library binds for the layout id, so a view from another layout fails here
   * or in the library rather than later.
   */
  @Deprecated
  public static FragmentContentDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentContentDetailBinding)bind(component, view, R.layout.fragment_content_detail);
  }

  /**
   * Inflation and view mapping happen inside inflateInternal; the result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentContentDetailBinding)inflateInternal(inflater, R.layout.fragment_content_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout params on the root element are not applied
   * until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag match the overload above that takes no ViewGroup.
    return (FragmentContentDetailBinding)inflateInternal(inflater, R.layout.fragment_content_detail, null, false, component);
  }
}
