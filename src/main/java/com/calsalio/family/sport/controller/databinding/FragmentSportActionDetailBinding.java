/*
 * Holds the action detail screen's views as public final fields and its SportCourseViewModel as a
 * bindable variable. A subclass passes the six views into the constructor in a fixed order and
 * must implement setViewModel; getViewModel only returns what that setter stored. The static
 * inflate overloads load fragment_sport_action_detail through inflateInternal, and the bind
 * overloads wrap a view already inflated from it. Forms without a component use DataBindingUtil's
 * default component.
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
 * Binding for fragment_sport_action_detail (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class FragmentSportActionDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Video view of the app's own CacheVideoView type, filled from the player id.
   */
  @NonNull
  public final com.calsalio.family.sport.controller.views.CacheVideoView player;

  @NonNull
  public final android.widget.TextView tvLabel1;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * WebView from the webview id; this binding only holds the reference and configures nothing on
   * it.
   */
  @NonNull
  public final android.webkit.WebView webview;

  @Bindable
  protected com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel mViewModel;

  /**
   * Parameters arrive in the implementation's slot order 1 to 6, and each is stored unchanged.
   */
  protected FragmentSportActionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.calsalio.family.sport.controller.views.CacheVideoView player,
      android.widget.TextView tvLabel1,
      android.widget.TextView tvLevel,
      android.widget.TextView tvName,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.player = player;
    this.tvLabel1 = tvLabel1;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.webview = webview;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies observers and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel viewModel);

  @Nullable
  public com.calsalio.family.sport.controller.ui.sportcourse.SportCourseViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSportActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root.
    return ViewDataBinding.<FragmentSportActionDetailBinding>inflateInternal(inflater, R.layout.fragment_sport_action_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSportActionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSportActionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentSportActionDetailBinding>inflateInternal(inflater, R.layout.fragment_sport_action_detail, null, false, component);
  }

  public static FragmentSportActionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSportActionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an already inflated view and casts it to this type.
    return (FragmentSportActionDetailBinding)bind(component, view, R.layout.fragment_sport_action_detail);
  }
}
