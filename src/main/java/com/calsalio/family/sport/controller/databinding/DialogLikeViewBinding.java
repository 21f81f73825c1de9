/*
 * Abstract binding for dialog_like_view, giving typed access to tvCount, tvFinish and tvTitle and
 * static inflate and bind factories for that layout id. The overloads without a component pass
 * DataBindingUtil's default one on to the deprecated overloads that do the inflating and binding.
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
 * Binding for dialog_like_view (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogLikeViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvFinish;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The three TextViews arrive in the order of their slots in DialogLikeViewBindingImpl (count,
   * finish, title); since they share a type, only that order keeps each field on its own view.
   */
  protected DialogLikeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCount,
      android.widget.TextView tvFinish,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvFinish = tvFinish;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLikeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLikeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLikeViewBinding>inflateInternal(inflater, R.layout.dialog_like_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLikeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLikeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null with attach false: the view is created detached and the caller adds it, for
    // example through a dialog's setContentView.
    return ViewDataBinding.<DialogLikeViewBinding>inflateInternal(inflater, R.layout.dialog_like_view, null, false, component);
  }

  public static DialogLikeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLikeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root view of a dialog_like_view inflation.
    return (DialogLikeViewBinding)bind(component, view, R.layout.dialog_like_view);
  }
}
