/*
 * Declares the typed handle for the medal-detail share layout: six child views held as final
 * fields, plus static factories that inflate the layout or bind an existing view. Each short
 * factory forwards to a deprecated overload with DataBindingUtil's default component, and those
 * overloads call the ViewDataBinding helpers with this layout's resource id and cast the result to
 * this type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class ViewShareMedalDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView tvAvatar;

  @NonNull
  public final TextView tvMedalName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  /**
   * Fields are set once here and never reassigned, so they stay valid for the binding's lifetime.
   */
  public ViewShareMedalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedal, ImageView tvAvatar, TextView tvMedalName, TextView tvName,
      TextView tvTaskName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.tvAvatar = tvAvatar;
    this.tvMedalName = tvMedalName;
    this.tvName = tvName;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
  }

  public static ViewShareMedalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShareMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShareMedalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view keyed by this layout's id; the returned binding is cast to this type.
    return (ViewShareMedalDetailBinding)bind(component, view, R.layout.view_share_medal_detail);
  }

  @Deprecated
  @NonNull
  public static ViewShareMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewShareMedalDetailBinding)inflateInternal(inflater, R.layout.view_share_medal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShareMedalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShareMedalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must add the root view itself.
    return (ViewShareMedalDetailBinding)inflateInternal(inflater, R.layout.view_share_medal_detail, null, false, component);
  }
}
