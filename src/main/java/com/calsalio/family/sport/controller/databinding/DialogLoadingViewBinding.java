/*
 * Abstract binding for dialog_loading_view with an ImageView ivLoading and a TextView tvTitle,
 * plus static inflate and bind factories for that layout id. Component-free overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding's
 * inflateInternal or bind.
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
 * Binding for dialog_loading_view (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class DialogLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLoading;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount sizes the set of observable fields the binding listens to; the two views come
   * already looked up from the inflated tree.
   */
  protected DialogLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLoading,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLoading = ivLoading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given it supplies layout parameters, and with attachToRoot true the new view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingViewBinding>inflateInternal(inflater, R.layout.dialog_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller decides where the view goes, and root-level layout attributes
    // are dropped for lack of a parent.
    return ViewDataBinding.<DialogLoadingViewBinding>inflateInternal(inflater, R.layout.dialog_loading_view, null, false, component);
  }

  public static DialogLoadingViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_loading_view inflation.
    return (DialogLoadingViewBinding)bind(component, view, R.layout.dialog_loading_view);
  }
}
