/*
 * Holds the single TextView of view_empty_common and static factories that inflate or bind that
 * layout. Every overload ends in inflateInternal or the base bind with R.layout.view_empty_common,
 * using DataBindingUtil's default component when none is given. The concrete subclass finds
 * tvTitle by id and passes it to the protected constructor, which stores it in a final field for
 * screen code to read.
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
 * Binding for view_empty_common (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewEmptyCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass passes the view from slot 1 here as the only view argument.
   */
  protected ViewEmptyCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree joins root. Otherwise a non-null root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so these overloads always produce a binding for view_empty_common.
    return ViewDataBinding.<ViewEmptyCommonBinding>inflateInternal(inflater, R.layout.view_empty_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the tree is returned detached, and its root layout parameters are left
    // unresolved.
    return ViewDataBinding.<ViewEmptyCommonBinding>inflateInternal(inflater, R.layout.view_empty_common, null, false, component);
  }

  public static ViewEmptyCommonBinding bind(@NonNull View view) {
    // Wraps an existing tree whose root was inflated from view_empty_common.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEmptyCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind resolving a binding for this layout id.
    return (ViewEmptyCommonBinding)bind(component, view, R.layout.view_empty_common);
  }
}
