/*
 * Gives typed access to the view_action_type_head layout, whose binding holds no child views.
 * Callers reach the root only through ViewDataBinding's getRoot. The component-free inflate and
 * bind overloads pass DataBindingUtil's default component to their deprecated versions. Those
 * versions inflate R.layout.view_action_type_head through inflateInternal or bind an existing view
 * by that layout id.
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
 * Binding for view_action_type_head (views the screen code reads; written in the shape of a generated data-binding class).
 */
public abstract class ViewActionTypeHeadBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout exposes no child views; only the root is kept by
   * the superclass.
   */
  protected ViewActionTypeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewActionTypeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionTypeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies layout params, but the view is
    // not added.
    return ViewDataBinding.<ViewActionTypeHeadBinding>inflateInternal(inflater, R.layout.view_action_type_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActionTypeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActionTypeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created without a parent and returned detached.
    return ViewDataBinding.<ViewActionTypeHeadBinding>inflateInternal(inflater, R.layout.view_action_type_head, null, false, component);
  }

  public static ViewActionTypeHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewActionTypeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // This succeeds only for a view inflated from view_action_type_head, because lookup goes by
    // that layout id.
    return (ViewActionTypeHeadBinding)bind(component, view, R.layout.view_action_type_head);
  }
}
