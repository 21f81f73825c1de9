/*
 * Abstract data binding for the dialog_video_view_status layout, exposing two TextViews as public
 * final fields. Each static bind or inflate overload without a component argument passes
 * DataBindingUtil's default component to a deprecated twin. That twin calls the library's bind or
 * inflateInternal with this layout's id and casts the result to this type.
 */
package com.calsalio.family.sport.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calsalio.family.sport.controller.R;

public abstract class DialogVideoViewStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvView;

  /**
   * Takes views that the subclass has already resolved and passes the local field count on to
   * ViewDataBinding.
   */
  public DialogVideoViewStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTaskName, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTaskName = tvTaskName;
    this.tvView = tvView;
  }

  public static DialogVideoViewStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoViewStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_video_view_status.
    return (DialogVideoViewStatusBinding)bind(component, view, R.layout.dialog_video_view_status);
  }

  @NonNull
  public static DialogVideoViewStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached.
    return (DialogVideoViewStatusBinding)inflateInternal(inflater, R.layout.dialog_video_view_status, null, false, component);
  }

  @NonNull
  public static DialogVideoViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoViewStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return (DialogVideoViewStatusBinding)inflateInternal(inflater, R.layout.dialog_video_view_status, root, attachToRoot, component);
  }
}
