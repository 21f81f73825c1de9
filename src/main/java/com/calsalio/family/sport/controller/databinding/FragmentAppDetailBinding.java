/*
 * Collects the twenty-one views of fragment_app_detail that screen code drives. These include an
 * AppBarLayout, Toolbar, BannerViewPager, TabLayout, ViewPager2, two views from the app's own
 * views package, and several ImageViews, TextViews and plain Views. The protected constructor
 * takes the views positionally and stores each in a final field, so every reference is fixed once
 * the binding exists. The static overloads either inflate R.layout.fragment_app_detail through the
 * library's inflateInternal or bind an existing view to it. The component-free versions pass
 * DataBindingUtil's default component.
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
 * Binding for fragment_app_detail (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentAppDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.zhpan.bannerview.BannerViewPager banner;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * ivReminder is declared as a TextView, not an ImageView, so callers reach it through the
   * TextView API.
   */
  @NonNull
  public final android.widget.TextView ivReminder;

  @NonNull
  public final android.widget.ImageView ivVolume;

  @NonNull
  public final android.widget.ImageView ivYcg;

  @NonNull
  public final android.widget.LinearLayout layoutSearch;

  @NonNull
  public final android.widget.LinearLayout layoutStartSports;

  @NonNull
  public final android.widget.FrameLayout layoutVideoImage;

  @NonNull
  public final com.calsalio.family.sport.controller.views.CacheVideoView player;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAppName;

  @NonNull
  public final com.calsalio.family.sport.controller.views.IndicatorTextView tvIndicator;

  @NonNull
  public final android.widget.TextView tvOpenQuestion;

  @NonNull
  public final android.widget.TextView tvSearch;

  @NonNull
  public final android.widget.TextView tvTabImage;

  @NonNull
  public final android.widget.TextView tvTabVideo;

  /**
   * viewBottomBg and viewTopBg are plain View fields, so only View methods apply without a cast.
   */
  @NonNull
  public final android.view.View viewBottomBg;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final android.view.View viewTopBg;

  /**
   * The twenty-one view arguments follow the field order, which is alphabetical by field name
   * rather than by slot. Argument position, not view id, decides which field a view lands in; for
   * example, appBarLayout is always the first view argument.
   */
  protected FragmentAppDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.zhpan.bannerview.BannerViewPager banner,
      android.widget.ImageView ivBack,
      android.widget.TextView ivReminder,
      android.widget.ImageView ivVolume,
      android.widget.ImageView ivYcg,
      android.widget.LinearLayout layoutSearch,
      android.widget.LinearLayout layoutStartSports,
      android.widget.FrameLayout layoutVideoImage,
      com.calsalio.family.sport.controller.views.CacheVideoView player,
      com.google.android.material.tabs.TabLayout tabs,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAppName,
      com.calsalio.family.sport.controller.views.IndicatorTextView tvIndicator,
      android.widget.TextView tvOpenQuestion,
      android.widget.TextView tvSearch,
      android.widget.TextView tvTabImage,
      android.widget.TextView tvTabVideo,
      android.view.View viewBottomBg,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      android.view.View viewTopBg) {
    // _localFieldCount tells the parent how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivReminder = ivReminder;
    this.ivVolume = ivVolume;
    this.ivYcg = ivYcg;
    this.layoutSearch = layoutSearch;
    this.layoutStartSports = layoutStartSports;
    this.layoutVideoImage = layoutVideoImage;
    this.player = player;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvIndicator = tvIndicator;
    this.tvOpenQuestion = tvOpenQuestion;
    this.tvSearch = tvSearch;
    this.tvTabImage = tvTabImage;
    this.tvTabVideo = tvTabVideo;
    this.viewBottomBg = viewBottomBg;
    this.viewPager = viewPager;
    this.viewTopBg = viewTopBg;
  }

  @NonNull
  public static FragmentAppDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; then attachToRoot has no effect and the view is returned unattached.
    return ViewDataBinding.<FragmentAppDetailBinding>inflateInternal(inflater, R.layout.fragment_app_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Shortcut for inflating with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentAppDetailBinding>inflateInternal(inflater, R.layout.fragment_app_detail, null, false, component);
  }

  public static FragmentAppDetailBinding bind(@NonNull View view) {
    // Finds the binding for a view already inflated from fragment_app_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library knows which layout the view came from before the cast.
    return (FragmentAppDetailBinding)bind(component, view, R.layout.fragment_app_detail);
  }
}
